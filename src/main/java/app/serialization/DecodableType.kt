/*
 * Marker interface with a type parameter T and no members.
 */
package app.serialization

interface DecodableType<T>
