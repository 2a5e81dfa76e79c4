/*
 * A static screen that shows the problem layout and only sets up an immersive status bar in init.
 */
package com.renladex.record.activity;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.util.Utils;

public class ProblemActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    public void init() {
        Utils.setupImmersiveStatusBar(this);
    }
}
