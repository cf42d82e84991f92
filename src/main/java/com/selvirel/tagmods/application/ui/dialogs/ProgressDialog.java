/*
 * Shows a full-screen dialog that cannot be cancelled. Its content is an animated GIF from the raw
 * resources, loaded by Glide into the binding's progressBar view as a progress indicator.
 */
package com.selvirel.tagmods.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.selvirel.tagmods.R;
import com.selvirel.tagmods.databinding.DialogProgressBinding;

public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context)
    {
        super(context, R.style.FullScreenDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DialogProgressBinding binding = DialogProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps cannot dismiss the dialog, so the code that shows it must
        // call dismiss() itself.
        setCancelable(false);
        Glide.with(binding.progressBar.getContext())
                .asGif()
                .load(R.raw.progress)
                .into(binding.progressBar);
    }
}
