/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.solralio.presentation.ui.common.posts.details

class PostCommentsViewModel
