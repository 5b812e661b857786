/*
 * Changes a password. fixmima reads the account, the old password and the new password, and checks
 * the old pair with UserDao.login on a worker thread. Only if that check passes does it call
 * updateUserByPassword. Every outcome goes to hand1 as 1 for success or 0 for failure, and hand1
 * shows it as a toast. returnfix goes back to the login screen.
 */
package com.example.fruitshop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fruitshop.dao.UserDao;
import com.example.fruitshop.entity.User;

public class FixActivity extends AppCompatActivity {
    private static final String TAG="mysql-party-ZhuCeAcitvity";
    /**
     * The handler is built on the main thread, so the codes the worker posts become toasts there:
     * 1 means changed, 0 means not changed.
     */
    final Handler hand1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                Toast.makeText(getApplicationContext(),"修改失败",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 1){
                Toast.makeText(getApplicationContext(),"修改成功",Toast.LENGTH_LONG).show();
            }
        }
    };
    String nickname;
    String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This relaxes StrictMode for the main thread before the layout is set up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fix);
    }

    public void returnfix(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }
    public void fixmima(View view){
        final UserDao userDao = new UserDao();
        final EditText FixAdmin = findViewById(R.id.fixAdmin);
        final EditText PastPassword = findViewById(R.id.pastPassword);
        final EditText NewPassword = findViewById(R.id.newPassword);
        // The DAO calls run on a new thread, and the EditText contents are read inside it when it
        // runs.
        new Thread()
        {
            @Override
            public void run(){
                // login serves as the check of the old password. A null user, for a wrong account
                // or a wrong password, posts the same 0 as a failed update, so the toast doesn't
                // tell the two apart.
                User user=userDao.login(FixAdmin.getText().toString(),PastPassword.getText().toString());
                if(user!=null){
                    // The account text is read again rather than taken from the login result, and
                    // the new password is passed as typed.
                    boolean flag=userDao.updateUserByPassword(FixAdmin.getText().toString(),NewPassword.getText().toString());
                    if(flag) {
                        hand1.sendEmptyMessage(1);
                    }
                    else {
                        hand1.sendEmptyMessage(0);
                    }
                }
                else
                {
                    hand1.sendEmptyMessage(0);
                }
            }
        }.start();
    }
}
