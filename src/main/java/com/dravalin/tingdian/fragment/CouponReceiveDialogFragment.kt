/*
 * Shows a dialog that lets the user claim coupons through an invite code taken from the fragment
 * arguments. On creation it requests the inviter's avatar and nickname and fills the views, and
 * tapping the button sends the claim request. Both requests go through HttpRequest.request with
 * three Block objects: the first reads the JSON reply and checks its data object, and the other
 * two route any reply they get into the error callback. A claim result or a failed profile load
 * ends with a toast and a dismissal.
 */
package com.dravalin.tingdian.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.dravalin.tingdian.R
import com.dravalin.tingdian.constant.ApiConstant
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HttpRequest
import com.dravalin.tingdian.utils.ToastUtils

class CouponReceiveDialogFragment : DialogFragment() {

    /**
     * Success means the reply has a non-null data object. A reply without one calls errCallback
     * with null, so the caller falls back to its default message.
     */
    private fun acceptInviteUserInfo(inviteCode: String, callback: () -> Unit, errCallback: (String?) -> Unit) {
        val params = hashMapOf<String, Any?>(
            "inviteCode" to inviteCode
        )
        HttpRequest.request(context, "post", ApiConstant.GET_VIP_COUPONS_BY_INVITE_CODE, 2, params, null, object : Block() {
            override fun callbackWithJSONObject(data: JSONObject) {
                super.callbackWithJSONObject(data)
                Logger.d("loadCompletionLevel: ${JSON.toJSONString(data)}")
                val obj = data.getJSONObject("data")
                if (obj != null) {
                    callback()
                } else {
                    errCallback(null)
                }
            }
        }, object : Block() {
            override fun callbackWithJSONObject(data: JSONObject?) {
                super.callbackWithJSONObject(data)
                // Passes on the reply's msg field, which may be null, so the server's text can
                // reach the toast.
                errCallback(data?.getString("msg"))
            }

            override fun callbackWithObject(data: Any?) {
                errCallback(null)
            }
            override fun callbackWithString(str: String?) {
                errCallback(str)
            }

        }, object : Block() {
            override fun callbackWithString(str: String?) {
                errCallback(str)
            }
        })
    }

    /**
     * Hands headImg and nickName from the reply's data object to callback. A missing data object,
     * or any reply routed to the failure blocks, calls errCallback.
     */
    private fun loadInviteUserInfo(inviteCode: String, callback: (headImg: String, nickName: String) -> Unit, errCallback: () -> Unit) {
        val params = hashMapOf<String, Any?>(
            "inviteCode" to inviteCode
        )
        HttpRequest.request(context, "post", ApiConstant.GET_VIP_INFO_BY_INVITE_CODE, 2, params, null, object : Block() {
            override fun callbackWithJSONObject(data: JSONObject) {
                super.callbackWithJSONObject(data)
                Logger.d("loadCompletionLevel: ${JSON.toJSONString(data)}")
                val obj = data.getJSONObject("data")
                if (obj != null) {
                    callback(obj.getString("headImg"), obj.getString("nickName"))
                } else {
                    errCallback()
                }
            }
        }, object : Block() {
            override fun callbackWithJSONObject(data: JSONObject?) {
                errCallback()
            }
            override fun callbackWithString(str: String?) {
                errCallback()
            }

        }, object : Block() {
            override fun callbackWithString(str: String?) {
                errCallback()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A transparent window background keeps the window's default background from showing
        // behind the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val inflate = inflater.inflate(R.layout.fragment_dialog_coupon_receive, container, false)

        val avatar = inflate.findViewById<ImageView>(R.id.iv_coupon_avatar)
        val tvName = inflate.findViewById<TextView>(R.id.tv_coupon_user_name)
        val button = inflate.findViewById<ImageView>(R.id.iv_coupon_button)

        val inviteCode = arguments?.getString(ARG_INVITE_CODE)

        // A missing or blank code dismisses the dialog at once and sends no request, but the view
        // is still returned.
        if (inviteCode.isNullOrBlank()) {
            dismissAllowingStateLoss()
        } else {
            // Each tap sends a claim request. Success shows a success toast; failure shows the
            // server's message or a generic failure text; both then dismiss.
            button.setOnClickListener {
                acceptInviteUserInfo(inviteCode, {
                    ToastUtils.info(context, "领取成功")
                    dismissAllowingStateLoss()
                }, {
                    ToastUtils.info(context, it ?: "领取失败")
                    dismissAllowingStateLoss()
                })
            }

            // Starts right away and does not wait for the button, so a claim can be sent before
            // the inviter's info arrives.
            loadInviteUserInfo(inviteCode, { headImg, nickName ->
                Glide.with(avatar)
                    .load(headImg)
                    .apply(RequestOptions.circleCropTransform().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                    .into(avatar)
                tvName.text = nickName
            }, {
                // Any failure to load the inviter shows a toast and closes the dialog, even if the
                // user has not tapped.
                ToastUtils.info(context, "无法获取邀请人信息")
                dismissAllowingStateLoss()
            })
        }

        return inflate
    }

    companion object {
        /**
         * The argument key under which callers store the invite code string.
         */
        const val ARG_INVITE_CODE = "ARG_INVITE_CODE"
    }
}
