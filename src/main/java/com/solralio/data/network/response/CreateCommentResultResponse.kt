/*
 * Gson reads the reply to creating a comment; comment stays null without a "comment" key.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

class CreateCommentResultResponse(

        @SerializedName("comment")
        val comment: CommentResponse? = null

)
