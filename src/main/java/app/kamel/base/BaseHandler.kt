package app.kamel.base

/**
 * Abstract class with no members, usable only as a supertype.
 */
abstract class BaseHandler
