/*
 * Builds a bottom-anchored action sheet for a comment with reply, copy and cancel rows, plus a
 * delete row when isSelf is true or a complaint row when it is false. Each action row calls the
 * matching ICallback method and then cancels the dialog. setCallback must run before any action
 * tap, because the handlers dereference callBack with !!.
 */
package com.bj.boyu.dialog

import android.content.Context
import android.view.View

import com.norbenor.base.BaseDialog
import com.bj.boyu.databinding.DialogCommentMoreBinding

class CommonMoreDialog(context: Context?, private val isSelf: Boolean) : BaseDialog<DialogCommentMoreBinding>(context!!) {
    private var callBack: ICallback? = null

    init {
        this.context = context
    }

    fun setCallback(iCallback: ICallback) {
        callBack = iCallback
    }

    override fun onInit() {
        // isSelf decides which of two rows is removed, and each row's paired view is hidden with
        // it. Your own comment shows delete but no complaint, and anyone else's comment shows the
        // reverse.
        if (isSelf) {
            viewBinding!!.tvComplaint.visibility = View.GONE
            viewBinding!!.vComplaint.visibility = View.GONE
        } else {
            viewBinding!!.tvDel.visibility = View.GONE
            viewBinding!!.vDel.visibility = View.GONE
        }
        // Touching outside the sheet dismisses it without calling the callback, the same as the
        // cancel row.
        setCanceledOnTouchOutside(true)
        viewBinding!!.tvReply.setOnClickListener {
            callBack!!.onReply()
            cancel()
        }
        viewBinding!!.tvDel.setOnClickListener {
            callBack!!.onDel()
            cancel()
        }
        viewBinding!!.tvCopy.setOnClickListener {
            callBack!!.onCopy()
            cancel()
        }
        viewBinding!!.tvComplaint.setOnClickListener {
            callBack!!.onComplaint()
            cancel()
        }
        viewBinding!!.tvCancel.setOnClickListener { cancel() }
    }

    override fun show() {
        super.show()
        showOnBottom()
    }

    interface ICallback {
        fun onReply()
        fun onDel()
        fun onCopy()
        fun onComplaint()
    }

}
