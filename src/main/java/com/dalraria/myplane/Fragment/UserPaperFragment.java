/*
 * Shows an agreement text, read from the app's assets, in a single text view. onCreateView
 * inflates the layout and binds tvContent. onViewCreated picks an asset file from the "title"
 * argument and copies the file's bytes into that view, so the binding must already have happened.
 * onDestroyView unbinds the field.
 */
package com.dalraria.myplane.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dalraria.myplane.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 用户协议和隐私协议
 */

public class UserPaperFragment extends Fragment {
    TextView tvContent;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_user_paper,container,false);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // This default is kept when there are no arguments or when the title matches neither
            // of the two known titles.
            String fileName = "UserProtocol.txt";
            Bundle bundle=getArguments();
            if (bundle!=null){
                String title = bundle.getString("title");
                if ("用户协议".equals(title))fileName="UserContract.txt";
                else if ("隐私协议".equals(title))fileName="UserPrivacy.txt";
            }
            InputStream input = getActivity().getAssets().open(fileName);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n = 0;
            try {
                // Copies the asset in 4096-byte chunks until read returns -1 at end of stream; the
                // finally closes the asset even if a read throws.
                while ((n = input.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                }
            } finally {
                input.close();
            }
            // toString decodes the bytes with the platform default charset; an empty file leaves
            // the view's inflated text unchanged.
            if (!TextUtils.isEmpty(output.toString())){
                tvContent.setText(output.toString());
            }
        }catch (Exception e){
            // Any failure, such as a missing asset file, is only logged, and the view keeps its
            // inflated content.
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
