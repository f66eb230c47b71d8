/*
 * Shared Identifier constants, each built once with Identifier.of, for message, replaceWith,
 * level, expression and imports.
 */
package app.kamel.annotations

import identifiers.Identifier

object DeprecatedNames {
    val MESSAGE: Identifier = Identifier.of("message")
    val REPLACE_WITH: Identifier = Identifier.of("replaceWith")
    val LEVEL: Identifier = Identifier.of("level")

    val EXPRESSION: Identifier = Identifier.of("expression")
    val IMPORTS: Identifier = Identifier.of("imports")
}
