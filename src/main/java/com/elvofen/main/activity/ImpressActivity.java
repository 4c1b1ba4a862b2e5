/*
 * Sets the title on the shared empty layout and shows nothing else.
 */
package com.elvofen.main.activity;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;

/**
 * 用户的印象（RouteUtil.forwardImpress，extra uid）
 */
public class ImpressActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_empty;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.impress_title));
    }
}
