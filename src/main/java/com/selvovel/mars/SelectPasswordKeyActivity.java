/*
 * Lets the user choose between the default key (type 0) and their own password (type 1), and
 * returns the choice to the calling activity. startAcitivity passes the current mode and password
 * and uses request code 100, which MainActivity.onActivityResult checks. onCreate ticks the
 * checkbox that matches the incoming mode. Tapping the other mode's row, or pressing OK, sets a
 * RESULT_OK intent carrying the new type and closes the screen.
 */
package com.selvovel.mars;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovel.mars.util.StatusBarUtil;

public class SelectPasswordKeyActivity extends AppCompatActivity {
    @BindView(R.id.Defualt)
    LinearLayout Defualt;
    @BindView(R.id.Self)
    LinearLayout Self;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.title)
    TextView title;
    int type;
    String pass;

    /**
     * Request code 100 must stay in step with the check in MainActivity.onActivityResult, or the
     * chosen mode is ignored.
     */
    public static void startAcitivity(Activity acitity, int type, String password) {
        Intent intent = new Intent(acitity, SelectPasswordKeyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("password", password);
        acitity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pass);
        ButterKnife.bind(this);
        StatusBarUtil.setColorNoTranslucentLight1(this, getResources().getColor(R.color.white));
        initView();
        // Expects the extras put in by startAcitivity. Any type other than 0 ticks the second
        // checkbox.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        pass = bundle.getString("password");
        if (type == 0) {
            checkbox1.setChecked(true);
            checkbox2.setChecked(false);
        } else {
            checkbox1.setChecked(false);
            checkbox2.setChecked(true);
        }
    }

    private void initView() {

    }

    /**
     * Closes without calling setResult, so the caller gets RESULT_CANCELED and keeps its current
     * mode.
     */
    public void finish(View v) {
        finish();
    }

    /**
     * Returns 0 when the first box is ticked and 1 otherwise, even when this matches the incoming
     * mode.
     */
    public void OK(View v) {
        if (checkbox1.isChecked()) {
            Intent intent = new Intent();
            intent.putExtra("type", 0);
            setResult(Activity.RESULT_OK, intent);

        } else {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @OnClick({R.id.Self, R.id.Defualt})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.Self:
                // Tapping the row of the mode that is already active returns without a result and
                // keeps the screen open. Only a switch to the other mode sets a result and
                // finishes.
                if (type == 1) {
                    return;
                }
                checkbox1.setChecked(false);
                checkbox2.setChecked(true);
                intent.putExtra("type", 1);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.Defualt:
                if (type == 0) return;
                checkbox1.setChecked(true);
                checkbox2.setChecked(false);
                intent.putExtra("type", 0);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
