/*
 * Runs a comments screen inside a container view: a comment list, an input with reply spans and
 * @-mention autocomplete, and a send button, all driven by a CommentsViewModelDelegate. The
 * adapter is lateinit, so init must run before anything else touches it; init builds the adapter
 * first because both the recycler view and the comment stream use it. Send, delete, comment and
 * mention streams are bound to the presentation through subscribeState. After a send, the next
 * comment list arms a one-shot scroll to the first newly inserted row, limited to one scroll per
 * two seconds.
 */
package com.solralio.presentation.ui.common.comments

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.BasePresentation
import com.solralio.presentation.base.DisposablePresentation
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.extensions.addAfterTextChangedListener
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.drawable
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.BottomSpaceItemDecoration
import com.solralio.presentation.misc.autocomplete.Autocomplete
import com.solralio.presentation.ui.common.comments.CommentRespondSpan.Companion.respondComment
import com.solralio.presentation.ui.common.profile.mentions.ProfilesMentionsAdapter
import com.solralio.presentation.ui.common.profile.mentions.ProfilesMentionsCallback
import com.solralio.presentation.ui.common.profile.mentions.ProfilesMentionsCharPolicy
import com.solralio.presentation.ui.common.profile.mentions.ProfilesMentionsPopupPresenter
import com.solralio.presentation.views.EmptyViewStub
import com.solralio.presentation.views.ProgressButtonView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.android.extensions.LayoutContainer

/**
 * The two type bounds supply the keyboard calls, the owner for subscribeState and
 * onDestroyViewDisposable. When onCommentAuthorClick is null, avatar and message taps do nothing.
 */
class CommentsPresentationHelper<Presentation>(internal val viewModel: CommentsViewModelDelegate,
                                               internal val presentation: Presentation,
                                               override val containerView: View,
                                               private val onCommentAuthorClick: ((ProfileEntity) -> Unit)? = null) : LayoutContainer
        where Presentation : BasePresentation,
              Presentation : DisposablePresentation {

    companion object {
        /**
         * Window for throttleFirst. Only the first insertion in each two-second window can scroll.
         * Later ones in the window are dropped but leave needToScrollBottom set for the next
         * insertion.
         */
        private const val THROTTLE_SCROLL_DELAY = 2000L
    }

    // Gets the inserted position and returns whether to scroll. The flag is already cleared before
    // it runs, so returning false cancels that scroll.
    var onScrollCallback: ((position:Int) -> Boolean) = { true }

    internal val context: Context
        get() = containerView.context

    private val resources: Resources
        get() = context.resources

    // views are looked up in the container on every access
    private val commentsRecyclerView: RecyclerView
        get() = containerView.findViewById(R.id.commentsRecyclerView)

    private val commentsEmptyStub: EmptyViewStub
        get() = containerView.findViewById(R.id.commentsEmptyStub)

    private val sendCommentInputView: AppCompatEditText
        get() = containerView.findViewById(R.id.sendCommentInputView)

    private val sendCommentButton: ProgressButtonView
        get() = containerView.findViewById(R.id.sendCommentButton)


    // Set by the comments stream after a send and cleared by scrollAdapterObserver when it uses
    // it.
    internal var needToScrollBottom = false

    lateinit var adapter: CommentsAdapter

    // Set by every loading callback of the send stream and handed on to needToScrollBottom by the
    // next comment list.
    private var commentWasSent = false

    fun init() {
        setupAdapter()
        initRecyclerView()
        setupComments()
        setupProfileMentions()
    }

    private fun initRecyclerView() {
        commentsRecyclerView.layoutManager = LinearLayoutManager(context)
        commentsRecyclerView.adapter = adapter

        commentsRecyclerView.addItemDecoration(BottomSpaceItemDecoration(dimen(context,
                R.dimen.comment_margin),
                false))

        //disable change animation
        (commentsRecyclerView.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun setupAdapter() {
        adapter = CommentsAdapter()
        commentsEmptyStub.registerAdapter(adapter)
        // Registered so that list insertions reach the scroll throttle below.
        adapter.registerAdapterDataObserver(scrollAdapterObserver)

        adapter.setClickEvent { _, id, position, param: CommentEntity? ->
            when (id) {
                R.id.commentRespondButton -> {

                    // Replies are ignored while a send is in progress, so the text being sent is
                    // not replaced.
                    if (sendCommentButton.isShowProgress) return@setClickEvent

                    // Clearing first means respondComment puts the reply span into an empty
                    // Editable, so only one reply target remains.
                    sendCommentInputView.setText("")
                    //respond comment
                    CommentRespondSpan.respondComment(sendCommentInputView.text!!, param!!, context)
                    // Posted so the keyboard is requested after the current text change has been
                    // handled on the view's queue.
                    sendCommentInputView.post {
                        presentation.showKeyboard(sendCommentInputView)
                    }
                }
                R.id.commentRemoveButton -> {
                    // The payload rebinds only the swiped row to close it. Deletion then starts at
                    // once, with no confirmation.
                    adapter.notifyItemChanged(position, "close-swipe-layout")
                    viewModel.deleteComment(param!!)
                }
                R.id.commentAvatarImageView, R.id.commentMessageTextView -> {
                    if (param != null) {
                        // Comments without a profile are ignored.
                        param.profile?.let { onCommentAuthorClick?.invoke(it) }
                    }
                }

            }
        }
    }

    private fun setupComments() {
        sendCommentInputView.addTextChangedListener(CommentRespondTextWatcher(sendCommentInputView))

        sendCommentInputView.addAfterTextChangedListener {
            // Empty, null or whitespace-only text disables sending. This also fires when the input
            // is cleared after a successful send.
            sendCommentButton.isEnabled = !it.isNullOrBlank()
        }

        sendCommentButton.setOnClickListener {
            presentation.hideKeyboard(containerView)
            // The Editable is passed as is, with any reply span still attached.
            viewModel.sendComment(sendCommentInputView.text)
        }

        // While loading, the input is locked and the button shows progress. On success the input
        // is cleared, which through the listener above disables the button.
        viewModel.observeSendComment()
                .subscribeState(presentation, loading = {
                    sendCommentInputView.isEnabled = !it
                    sendCommentButton.showProgress(it)
                    commentWasSent = true
                }, success = {
                    sendCommentInputView.setText(null)
                })

        // Delete results are observed with empty handlers, so nothing visible happens on
        // completion here.
        viewModel.observeDeleteComment()
                .subscribeState(presentation, loading = {
                }, success = {
                })

        viewModel.observeComments()
                .subscribeState(presentation,
                        loading = { adapter.showFooter(it) }) {

                    // Example: the user sends, loading sets commentWasSent, and the refreshed list
                    // arrives here. The flag moves to needToScrollBottom, so only the list right
                    // after a send can trigger the scroll.
                    if (commentWasSent) {
                        commentWasSent = false
                        needToScrollBottom = true
                    }

                    // submitList works out the inserted range, which reaches scrollAdapterObserver
                    // through onItemRangeInserted.
                    adapter.submitList(it)
                }
    }

    private fun setupProfileMentions() {
        val profilesAdapter = ProfilesMentionsAdapter()
        val verticalOffset = resources.getDimensionPixelOffset(R.dimen.comment_margin_mention)
        val backgroundDrawable = drawable(context, R.drawable.bg_comments_input_with_shadow)
        val policy = ProfilesMentionsCharPolicy()
        val callback = ProfilesMentionsCallback()
        // The presenter passes the typed query to loadMentions. Results come back through
        // observeMentions into profilesAdapter.
        val presenter = ProfilesMentionsPopupPresenter(context, profilesAdapter) {
            viewModel.loadMentions(it)
        }

        viewModel.observeMentions()
                .subscribeState(presentation,
                        loading = {
                        },
                        success = {
                            profilesAdapter.setList(it, true)
                        })

        profilesAdapter.setClickEvent { _, id, _, profile: ProfileEntity? ->
            when (id) {
                R.id.profileMentionsContainer -> {
                    if (profile != null) {
                        presenter.onProfileClicked(profile)
                        // The suggestion list is emptied after a pick, so the popup does not keep
                        // showing stale profiles.
                        profilesAdapter.setList(emptyList(), true)
                    }
                }
            }
        }

        // The popup is anchored to the input's parent, placed above it by Gravity.TOP and kept
        // away from it by comment_margin_mention.
        Autocomplete.on(sendCommentInputView, sendCommentInputView.parent as View)
                .with(0F)
                .with(backgroundDrawable)
                .with(policy)
                .with(presenter)
                .with(callback)
                .build().run {
                    setGravity(Gravity.TOP)
                    setOffsetFromAnchor(verticalOffset)
                }
    }

    // Both buttons close the swiped row. Only "yes" deletes.
    private fun showRemoveCommentAlertDialog(position: Int, commentEntity: CommentEntity) {
        val dialog = AppAlertDialog(context)
        dialog.setTitle(R.string.alert_dialog_title)
        dialog.setButtonYesClickLister {
            adapter.notifyItemChanged(position, "close-swipe-layout")
            viewModel.deleteComment(commentEntity)
            dialog.dismiss()
        }
        dialog.setButtonNoClickLister {
            adapter.notifyItemChanged(position, "close-swipe-layout")
            dialog.dismiss()
        }
        dialog.show()
    }


    // Traced: after a send, submitList inserts rows starting at 5, and onItemRangeInserted emits
    // 5. If no scroll passed in the last two seconds and the flag is set, the flag is cleared and,
    // after a post, the list smooth-scrolls to 5 unless onScrollCallback returns false.
    private val scrollAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        private val scrollSubject = PublishSubject.create<Int>()

        init {
            scrollSubject
                    .throttleFirst(THROTTLE_SCROLL_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        if (needToScrollBottom) {
                            needToScrollBottom = false

                            // Posted so the scroll runs after the inserted rows are laid out.
                            commentsRecyclerView.post {
                                if (onScrollCallback.invoke(it)) {
                                    commentsRecyclerView.smoothScrollToPosition(it)
                                }
                            }
                        }
                    }.addTo(presentation.onDestroyViewDisposable)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only insertions feed the scroll. Changes, moves and removals never do.
            scrollSubject.onNext(positionStart)
        }
    }
}
