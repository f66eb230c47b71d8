/*
 * Writes an assignmentSubmitted flag into the previous back-stack entry's saved state, then pops
 * back to the course dashboard and keeps that destination on the stack.
 */
package com.solnolix.communities.ui.post

import androidx.navigation.fragment.findNavController
import com.solnolix.R

internal class CreatePostAssignmentSubmittedNavigation(
    private val fragment: CreatePostFragment
) : Function0<Unit> {

    override fun invoke() {
        val navController = fragment.findNavController()
        val assignmentSubmitted = fragment.args.post() == null && !fragment.args.isCollab()
        // This must run before popBackStack, because afterwards previousBackStackEntry would point
        // to another entry.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "assignmentSubmitted",
            assignmentSubmitted
        )
        navController.popBackStack(R.id.newCourseDashBoard,false)
    }
}
