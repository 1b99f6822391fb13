/*
 * The keys of DispatcherQualifier; each one selects one provided dispatcher.
 */
package app.binding

enum class DispatcherType {
    IO,
    Main,
}
