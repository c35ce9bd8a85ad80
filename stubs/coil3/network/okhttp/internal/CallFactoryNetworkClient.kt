// Stand-in for coil's network client over the real OkHttpClient.
package coil3.network.okhttp.internal

import okhttp3.OkHttpClient

class CallFactoryNetworkClient(val client: OkHttpClient)
