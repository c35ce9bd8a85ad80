package inject

/**
 * Supplies one binding of the app's provider graph.
 */
interface InstanceProvider
