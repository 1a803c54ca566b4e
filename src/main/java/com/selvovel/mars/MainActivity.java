/*
 * Turns typed text into AES ciphertext wrapped in ")(" markers, or decrypts input that already
 * contains ")(", and recomputes the result on every edit of the input field. A key mode is kept in
 * type: 1 selects the user's own password, which is read from a password field and passed to
 * config.init(selfpassword); any other value calls config.init() with no argument. The mode is
 * chosen in SelectPasswordKeyActivity, which is started for a result with request code 100. Mode
 * and password are read back from ShareUtils in onCreate and written again in onStop. Buttons
 * clear the fields, append clipboard text to the input and copy the result.
 */
package com.selvovel.mars;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.selvovel.mars.config.Config;
import com.selvovel.mars.util.AES;
import com.selvovel.mars.util.ShareUtils;
import com.selvovel.mars.util.StatusBarUtil;
import com.selvovel.mars.util.ToastUtil;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.key_select)
    LinearLayout keySelect;
    @BindView(R.id.Edit_Text)
    EditText EditText;
    @BindView(R.id.Edit_Result)
    EditText EditResult;
    @BindView(R.id.Password)
    EditText Password;
    @BindView(R.id.Password1)
    TextView Password1;
    Config config = new Config();
    /**
     * Key mode, saved under "type": 1 means the user's own password and any other value means the
     * default key.
     */
    private int type = 0;
    /**
     * Last text typed into the password field, saved under "selfpassword" and restored at startup.
     */
    private String selfpassword = "";


    enum Select {
        DECODE, ENCODE
    }

    /**
     * Set again on each input change; ENCODE is only the starting value.
     */
    Select select = Select.ENCODE;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveStatus();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The activity is not finished here, so onStop still runs and saves the mode and password.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //如果 是返回键,直接返回到桌面
            moveTaskToBack(true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // This runs before the password watcher is attached below, so the setText calls in
        // initStatus do not trigger that watcher.
        initStatus();
        StatusBarUtil.setColorNoTranslucentLight1(this, getResources().getColor(R.color.white));
        EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Leading and trailing spaces are trimmed, so input made only of spaces clears the
                // result just like empty input does.
                String inputStr = editable.toString().trim();
                if (inputStr.length() == 0) {
                    EditResult.setText("");
                    return;
                }
                // Input shorter than 4 characters is always encoded, even if it contains the
                // marker. For example, "a)(" is encrypted, while ")(xy)(" has length 6 and
                // contains ")(", so it goes to the decrypt branch.
                if (inputStr.length() < 4) {
                    select = Select.ENCODE;
                } else if (inputStr.contains(")(")) {
                    select = Select.DECODE;
                } else {
                    select = Select.ENCODE;
                }
                String resultStr = "";
                switch (select) {
                    case ENCODE:
                        resultStr = AES.encrypt(inputStr, Config.AESKEY, Config.AESIV);
                        // The ")(" wrapping is what makes the output decodable: pasted back into
                        // the input, it is longer than 3 characters and contains the marker.
                        EditResult.setText(")(" + resultStr + ")(");
                        break;
                    case DECODE:
                        // The whole trimmed input, markers included, is passed to decrypt. An
                        // empty return is shown as a blank result rather than as text.
                        resultStr = AES.decrypt(inputStr, Config.AESKEY, Config.AESIV);
                        if (resultStr.length() == 0) {
                            EditResult.setText("");
                            return;
                        }
                        EditResult.setText(resultStr);
                        break;
                }
            }
        });
        Password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-initializes the key and clears both text fields, so a result made
                // with the previous key is not left on screen.
                selfpassword = s.toString();
                config.init(selfpassword);
                EditText.setText("");
                EditResult.setText("");
            }
        });
    }

    /**
     * 保持状态
     */
    private void saveStatus() {
        ShareUtils.setMsg(getApplicationContext(), "type", type);
        ShareUtils.setMsg(getApplicationContext(), "selfpassword", selfpassword);
    }

    /**
     * 初始化
     */
    private void initStatus() {
        type = ShareUtils.getInt(getApplicationContext(), "type");
        selfpassword = ShareUtils.getMsg(getApplicationContext(), "selfpassword");
        // Restores the matching layout: mode 1 shows the editable password field with focus, and
        // every other value shows the label and uses the default key.
        if (type == 1) {
            Password.setText(selfpassword);
            Password1.setVisibility(View.GONE);
            Password.setVisibility(View.VISIBLE);
            Password.setFocusableInTouchMode(true);
            Password.requestFocus();
            // The password watcher is not attached yet, so the restored password has to be applied
            // to config here directly.
            config.init(selfpassword);
        } else {
            config.init();
            Password1.setVisibility(View.VISIBLE);
            Password.setVisibility(View.GONE);
            EditText.setFocusableInTouchMode(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the picker started with request code 100 is handled. A
        // cancelled picker leaves the mode, fields and key unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != 100) {
            return;
        }
        type = data.getExtras().getInt("type");
        EditText.setText("");
        EditResult.setText("");
        if (type == 1) {
            // The watcher is attached by now, so clearing this field runs it. That sets
            // selfpassword to empty and calls config.init with it, so switching to mode 1 always
            // starts with an empty password.
            Password.setText("");
            config.init(selfpassword);
            Password1.setVisibility(View.GONE);
            Password.setVisibility(View.VISIBLE);
            Password.requestFocus();
            Password.setFocusableInTouchMode(true);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Opens the keyboard on the password field so the new password can be typed straight
            // away.
            inputManager.showSoftInput(Password, 0);
        } else {

            config.init();
            Password1.setVisibility(View.VISIBLE);
            Password.setVisibility(View.GONE);
            EditText.setFocusableInTouchMode(true);
        }
    }

    @OnClick({R.id.title, R.id.key_select, R.id.Password})
    public void onViewClicked(View view) {
        // A click on key_select opens the picker with the current mode and stored password. A
        // click on title falls through without doing anything.
        switch (view.getId()) {
            case R.id.Password1:
            case R.id.key_select:
                SelectPasswordKeyActivity.startAcitivity(MainActivity.this, type, selfpassword);
                break;
            case R.id.title:

                break;

        }
    }

    private void showTitle() {

    }

    /**************以下为按钮***************/
    public void Clear(View v) {
        EditText.setText("");
        EditResult.setText("");
    }


    /**
     * Appending to the input fires its watcher, so the result is recomputed from the combined
     * text. Only the first clipboard item is used, and a clip with no text is ignored.
     */
    public void CopyRight(View v) {
        //获取剪贴版管理类的实例对象
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //非空判断，字符的个数
        if (cmb.getPrimaryClip() == null || cmb.getPrimaryClip().getItemCount() <= 0) {
            return;
        }
        //获取剪贴的文件
        ClipData cd = cmb.getPrimaryClip();
        //取出剪贴版中的字符
        CharSequence str = cd.getItemAt(0).getText();
        if (str == null) {
            return;
        }
        //将获取到的字符串设置到TextView控件上
        EditText.setText(EditText.getText().toString() + str);
        // Moves the cursor to the end, because setText otherwise leaves it at the start.
        EditText.setSelection(EditText.getText().length());
    }

    public void Edit_Result(View v) {
        // Nothing is copied while the result is empty.
        if (TextUtils.isEmpty(EditResult.getText().toString())) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(EditResult.getText().toString());//复制结果文本

        ToastUtil.showShort("已复制");
    }


}
