// Stand-in for coil's OkHttp network-fetcher service entry.
package coil3.network.okhttp.internal

class OkHttpNetworkFetcherServiceLoaderTarget
