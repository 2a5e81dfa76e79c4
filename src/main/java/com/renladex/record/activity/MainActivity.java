/*
 * Hosts the app's four main screens in a ViewPager2 that only the RadioGroup tab bar can move.
 * init builds the fragment list, wires the pager and tabs, creates the first ChaPinFactory when
 * its cached flag is set, and may open VipActivity once as a lead-in. Every tab change also
 * recreates the second ChaPinFactory, and onDestroy releases whichever factories exist.
 */
package com.renladex.record.activity;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.adapter.MainFragmentAdapter;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.fragment.HomeFragment;
import com.renladex.record.fragment.MeFragment;
import com.renladex.record.fragment.NoteFragment;
import com.renladex.record.fragment.RecordFragment;
import com.renladex.record.util.ChaPinFactory;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.Utils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    ViewPager2 vp_content;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    private ArrayList<Fragment> fragments;
    private ChaPinFactory mCreateAdChaPinFactoryB;
    private ChaPinFactory mCreateAdChaPinFactory;

    /**
     * Runs once, from init. The factory is created only when the cached flag is true; otherwise
     * the field stays null and onDestroy skips it.
     */
    private void initAdWindowA() {
        if(CommonDataCacheUtils.getBoolean("HomePageWindowA_bool",false)){
            mCreateAdChaPinFactory = new ChaPinFactory(this, 0);
        }
    }

    private void initAdWindowB() {
        if(CommonDataCacheUtils.getBoolean("HomePageWindowB_bool",false)){
            // This runs on every tab switch, so the previous instance is destroyed before it is
            // replaced and at most one is held at a time.
            if (mCreateAdChaPinFactoryB != null){
                mCreateAdChaPinFactoryB.destroy();
            }
            mCreateAdChaPinFactoryB = new ChaPinFactory(this, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        Utils.setupLightStatusBar(this);
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new RecordFragment());
        fragments.add(new NoteFragment());
        fragments.add(new MeFragment());
        setupViewPager();
        initAdWindowA();
        // The VIP page opens at most once. It needs the shown flag to be false, the lead-page flag
        // to be true and the cached vipFlag_str to be anything but "true". The shown flag is set
        // before startActivity, so later launches skip this block.
        if (!CommonDataCacheUtils.getBoolean("is_opend_vip_bool", false)) {
            if (CommonDataCacheUtils.getBoolean("PayLeadpage_bool",false)) {
                String vipFlag = CommonDataCacheUtils.getString("vipFlag_str", "false");
                if (!vipFlag.equals("true")) {
                    CommonDataCacheUtils.putBoolean("is_opend_vip_bool", true);
                    Intent intent=new Intent(getHostContext(), VipActivity.class);
                    intent.putExtra("is_yindao",true);
                    startActivity(intent);

                }
            }
        }
    }

    private void setupViewPager() {
        // With four fragments the limit is 3, so all pages stay created once they are loaded.
        vp_content.setOffscreenPageLimit(fragments.size() - 1);
        // Swiping is turned off, so pages change only through the tab listener below.
        vp_content.setUserInputEnabled(false);
        MainFragmentAdapter adapter = new MainFragmentAdapter(MainActivity.this, fragments);
        vp_content.setAdapter(adapter);
        vp_content.setCurrentItem(0,false);
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab id maps to the index of a fragment added in init, so reordering either
                // the tabs or the list breaks the mapping.
                if (checkedId == R.id.rb_home) {
                    vp_content.setCurrentItem(0,false);
                } else if (checkedId == R.id.rb_equipment) {
                    vp_content.setCurrentItem(1,false);
                } else if (checkedId == R.id.rb_wiki) {
                    vp_content.setCurrentItem(2,false);
                } else if (checkedId == R.id.rb_me) {
                    vp_content.setCurrentItem(3,false);
                }
               // Runs after every check change, including ids that match none of the branches
               // above.
               initAdWindowB();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mCreateAdChaPinFactory != null){
            mCreateAdChaPinFactory.destroy();
        }
        if (mCreateAdChaPinFactoryB != null){
            mCreateAdChaPinFactoryB.destroy();
        }
        super.onDestroy();
    }
}
