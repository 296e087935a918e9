/*
 * Opens the detail screen for one post and hands the launch extras to PostDetailsViewModel.
 * Callers build the extras with one of the two companion factories: one carries only a post id,
 * the other a whole post as JSON. onCreated sets the user type first and the source id second,
 * because setting the id starts the post load in the view model.
 */
package com.solralio.presentation.ui.common.posts.details

import android.os.Bundle
import com.solralio.core.entity.PostEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.system.DataSerializer
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import javax.inject.Inject

class PostDetailsActivity : BaseActivity<PostDetailsViewModel>(), Injectable {

    companion object {

        private const val ARG_POST_ID = "post-id"
        private const val ARG_POST_JSON = "post-json"
        private const val ARG_USER_TYPE = "user-type"

        /**
         * Both factories store the user type by its enum name so that onCreated can read it back
         * with valueOf.
         */
        fun createBundle(postId: String, userType: UserType) = Bundle().apply {
            putString(ARG_POST_ID, postId)
            putString(ARG_USER_TYPE, userType.name)
        }

        fun createPostJsonBundle(postEntityJson: String, userType: UserType) = Bundle().apply {
            putString(ARG_POST_JSON, postEntityJson)
            putString(ARG_USER_TYPE, userType.name)
        }
    }

    @Inject
    lateinit var dataSerializer: DataSerializer

    override fun inject(appProvider: ApplicationProvider) {
        PostDetailsComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int = R.layout.activity_post_detail_home

    override fun getViewModelClass() = PostDetailsViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        // Throws if the extra is missing or is not a UserType name, so every launch must use a
        // factory.
        viewModel.userType = UserType.valueOf(intent.getStringExtra(ARG_USER_TYPE)!!)

        val postJson = intent.getStringExtra(ARG_POST_JSON)
        if (postJson != null) {
            // A serialized post is shown at once and its id drives the loads; otherwise the id
            // extra is used, and an empty id is skipped by the view model's retry.
            val post = dataSerializer.deserialize(postJson, PostEntity::class.java).apply {
                viewModel.post = this
            }
            viewModel.sourceId = post.id
        } else {
            viewModel.sourceId = intent.getStringExtra(ARG_POST_ID) ?: ""
        }
    }
}
