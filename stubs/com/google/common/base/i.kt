// Stand-in for Guava's Supplier (non-generic here, as the code uses it).
package com.google.common.base

interface i
