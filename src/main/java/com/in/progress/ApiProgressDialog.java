/*
 * Progress dialog that shows a looping frame animation and an optional message, using a fixed
 * style and layout. The views and animation are set up in onCreate, which runs on the first show.
 * So show starts the animation after the superclass call, and dismiss stops it.
 */
package com.in.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.utils.R;

public class ApiProgressDialog extends ProgressDialog {

	private ImageView loadingImage;

	private AnimationDrawable loadingAnimation;

	private String message;
	
    public ApiProgressDialog(Context context, int theme){
        super(context, R.style.ProgressDialogStyle);
    }

	public ApiProgressDialog(Context context, String message) {
		super(context, R.style.ProgressDialogStyle);
		this.message=message;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		loadingAnimation.stop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setCanceledOnTouchOutside(false);
		this.setContentView(R.layout.utils_dialog_progress);
		loadingImage = findViewById(R.id.loading_img);
		loadingImage.setBackgroundResource(R.drawable.loading_annmation);
		// The cast needs the loading drawable to be a frame animation; otherwise a
		// ClassCastException is thrown when the dialog is created.
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
		TextView tx_msg = this.findViewById(R.id.tv_message);
		// An empty or null message leaves the text view as the layout defines it.
		if(!TextUtils.isEmpty(message)){
			tx_msg.setVisibility(View.VISIBLE);
			tx_msg.setText(message);
		}
	}

	@Override
	public void show() {
		super.show();
		loadingAnimation.start();
	}
}
