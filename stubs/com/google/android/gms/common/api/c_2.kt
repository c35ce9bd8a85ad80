// Stand-in for Google Play services' API client (a host service; non-generic here, as the code uses it).
package com.google.android.gms.common.api

class c_2
