/*
 * Memberless; without equals overridden, each instance is a distinct key.
 */
package app.services

class ServiceKey
