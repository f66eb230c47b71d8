/*
 * Defines seven ScriptTypes constants, named in lowercase snake case, with no properties or
 * methods.
 */
package com.network.sdk.compose.tools

enum class ScriptTypes  {
    scene_heading ,
    action,
    character,
    dialogue ,
    transition,
    parenthetical ,
    shot ,
}
