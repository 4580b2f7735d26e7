/*
 * Hosts a UserPaperFragment under a title bar, and takes the title from the launching intent's
 * Title extra. onCreate sets the layout, binds the views, reads the title, fills the bar and then
 * adds the fragment. The fragment receives the same title as its "title" argument and uses it to
 * choose which text to show. Analytics page sessions are reported in onResume and onPause.
 */
package com.dalraria.myplane.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalraria.myplane.Fragment.UserPaperFragment;
import com.dalraria.myplane.R;

/**
 * fragment 样式的Activity,中转使用，减少activity的冗余
 */

public class FragmentsActivity extends BaseActivity {
    public static final String KEY_Title="Title";
    ImageView backImg;
    TextView titleTxt;
    RelativeLayout titleBar;
    FrameLayout flFragment;
    RelativeLayout activityFragments;


    /**
     * initValue overwrites this with the intent extra, so it becomes null when the extra is
     * missing.
     */
    private String title="";//标题，用来设置传递过来的title

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fragments);
        // Binding must come before initView, which dereferences titleTxt and backImg.
        ButterKnife.bind(this);
        initValue();
        initView();
        setFragment();
    }

    private void initValue() {
        Intent intent=getIntent();
        title=intent.getStringExtra(KEY_Title);
    }
    private void initView(){
        // An empty or null title keeps the layout's own title text.
        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentsActivity.this.finish();
            }
        });
    }

    /**
     * fragment
     */
    private void setFragment(){
        Fragment fragment=new UserPaperFragment();
        Bundle bundle=new Bundle();
        // The key "title" must match the key UserPaperFragment reads. A null or unrecognised title
        // makes the fragment show its default file.
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_fragment,fragment)
                .commit();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
