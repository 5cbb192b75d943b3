/*
 * Shows a non-cancellable dialog that asks the user either to grant or to revoke one named
 * permission, and reports the choice through a PermissionCallback. The factory puts type, title
 * and content into the fragment arguments, onCreate reads them back into fields, and onCreateView
 * builds the text for the grant case (type 0) or the revoke case (any other type), with the
 * bracketed permission name drawn in red. The callback is set on the instance after construction
 * and is read only in onClick. Each lifecycle override places its super call between a matching
 * start and end call on ActivityInfo.
 */
package com.netease.nim.yunduo.ui.mine.permission;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

public class PermissionDialogFgm extends DialogFragment implements View.OnClickListener{

    private TextView tv_title;
    private ImageView iv_close;
    private TextView tv_content;
    private TextView tv_no;
    private TextView tv_ok;
    /**
     * 0 selects the grant wording; every other value selects the revoke wording.
     */
    private int type;
    private String title;
    private String content;

    /**
     * Held only in this field and not in the arguments, so a fragment the system recreates from
     * its Bundle has a null callback until setCallback is called again.
     */
    private PermissionCallback callback;

    /**
     * Packs the three values into the arguments Bundle rather than fields, so they are restored
     * with the fragment; onCreate copies them back.
     */
    public static PermissionDialogFgm newInstance(int type,String title,String content) {
        PermissionDialogFgm fgm = new PermissionDialogFgm();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        args.putString("content", content);
        fgm.setArguments(args);
        return fgm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);
        // No-frame style with the app's dialog theme; it has to be set in onCreate, before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.zDialogStyle);
        // Without arguments the fields keep their defaults: type 0 (grant wording) and null title
        // and content.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            title = getArguments().getString("title");
            content = getArguments().getString("content");
        }
        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    public PermissionDialogFgm setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // Together with the two calls below and the key listener, this leaves the close icon and
        // the two buttons as the only ways to leave the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed by its buttons
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and the up event of the back key; every
                // other key falls through to the default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        View view;
        if(inflater instanceof LayoutInflater){
            LayoutInflater layoutInflater = (LayoutInflater) inflater;
            // Inflated with attachToRoot false; the dialog fragment attaches the returned view to
            // its own window.
            view = XMLParseInstrumentation.inflate(inflater,R.layout.view_permission, container, false);
        }
        else {
            view = inflater.inflate(R.layout.view_permission, container, false);
        }

        tv_title = view.findViewById(R.id.tv_title);
        iv_close = view.findViewById(R.id.iv_close);
        tv_content = view.findViewById(R.id.tv_content);
        tv_no = view.findViewById(R.id.tv_no);
        tv_ok = view.findViewById(R.id.tv_ok);
        // All three views share this fragment's onClick, which tells them apart by view id.
        tv_no.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Grant case: the title reads "Allow <title>", the body asks the user to authorise
        // [title], the left button reads "not now" and the right button "agree".
        if (type == 0) {
            tv_title.setText("允许"+title);
            String textTip = "为让您更好体验本平台，需要您同意并授权本平台使用["+title+"]我们将按照条例合法合规的使用您授予的权限。";
            SpannableStringBuilder spannableStringText = new SpannableStringBuilder();
            spannableStringText.append(textTip);
            // Highlight the bracketed permission name
            spannableStringText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.red));
                }
            },24,("为让您更好体验本平台，需要您同意并授权本平台使用["+title+"]").length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Needed for a ClickableSpan to receive touches; its onClick is empty, so the span
            // only changes the colour.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableStringText);
            tv_no.setText("暂不设置");
            tv_ok.setText("同意授权");
        }
        else {
            // Revoke case: the wording is reversed, so tv_no is the confirm-revoke button and
            // tv_ok means "keep it"; the callers' cancel and ok handlers must follow this swap.
            tv_title.setText("撤回"+title);
            SpannableStringBuilder spannableStringText = new SpannableStringBuilder();
            spannableStringText.append("如果您撤回["+title+"]我们将清除与此相关的信息，部分功能将无法正常使用，请谨慎撤回！");
            // Highlight the bracketed permission name
            spannableStringText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.red));
                }
            },5,("如果您撤回["+title+"]").length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setText(spannableStringText);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_no.setText("已慎重考虑，确认撤回");
            tv_ok.setText("暂不撤回");
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v,this);
        int id = v.getId();
        // The close icon dismisses without calling the callback.
        if (id == R.id.iv_close) {
            dismiss();
        }
        else if (id == R.id.tv_no) {
            // The two text buttons fire the callback and dismiss only when a callback is set; with
            // none, only the close icon closes the dialog.
            if (callback != null) {
                callback.handleComEventCancel();
                dismiss();
            }
        }
        else if (id == R.id.tv_ok) {
            if (callback != null) {
                callback.handleComEventOk();
                dismiss();
            }
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The same start/super/end pattern repeats in onPause, onResume, onStart and
        // setUserVisibleHint.
        ActivityInfo.startOnHiddenChanged(getActivity(),this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this,hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(),this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this,isVisibleToUser);
    }
}
