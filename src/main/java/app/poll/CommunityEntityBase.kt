/*
 * Empty sealed base; its subclasses must sit in this package and module.
 */
package app.poll

sealed class CommunityEntityBase
