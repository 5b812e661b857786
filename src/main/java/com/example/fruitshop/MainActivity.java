/*
 * Login screen. onCreate restores a remembered account from the "config" preferences and fetches
 * its password through UserDao.GetPassword to fill in the form. login checks the credentials on a
 * worker thread. On success it saves the remember flag and the username, then starts HomeActivity
 * with the user's nickname and id. On failure it posts 0 to hand1. zhuce and fix open the
 * registration and password-change screens.
 */
package com.example.fruitshop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fruitshop.dao.UserDao;
import com.example.fruitshop.entity.User;

public class MainActivity extends AppCompatActivity {
    CheckBox RememberPassword;
    String nickname;
    String uid;
    /**
     * Maps result codes to toasts on the main thread: 0 means login failed, 1 success, 2 wrong
     * password, 3 account missing.
     */
    final Handler hand1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                Toast.makeText(getApplicationContext(),"登录失败",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 1){
                Toast.makeText(getApplicationContext(),"登录成功",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 2){
                Toast.makeText(getApplicationContext(),"密码错误",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 3){
                Toast.makeText(getApplicationContext(),"账号不存在",Toast.LENGTH_LONG).show();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The checkbox must be bound before RememberPassword() runs, because that method calls
        // setChecked on it.
        RememberPassword=findViewById(R.id.remember_password);
        RememberPassword();
    }

    public void zhuce(View view) {
        Intent intent=new Intent(this,ZhuCeAcitvity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }

    public void fix(View view) {
        Intent intent=new Intent(this,FixActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }
    public void login(View view){
        final EditText EditTextAccount=findViewById(R.id.admin);
        final EditText EditTextPassword=findViewById(R.id.password);
        // The credential check and the preference writes run off the main thread. The field text
        // is read when the thread runs.
        new Thread()
        {
            public void run(){
                UserDao userDao=new UserDao();
                User user=userDao.login(EditTextAccount.getText().toString(),EditTextPassword.getText().toString());
                if(user!=null){
                    // The checkbox state is sampled at the moment login succeeds.
                    boolean isRemember=RememberPassword.isChecked();
                    SharedPreferences prefs=getSharedPreferences("config",MODE_PRIVATE);
                    SharedPreferences.Editor editor=prefs.edit();
                    // The flag is always written, but the username only when it is checked. After
                    // unchecking, the flag becomes false and an older saved username stays stored.
                    // RememberPassword ignores it because it reads the username only when the flag
                    // is true.
                    editor.putBoolean("remember_password",isRemember);
                    if(isRemember){
                        editor.putString("username",user.getUname());
                    }
                    // commit writes synchronously, which is acceptable here because this is the
                    // worker thread.
                    editor.commit();
                    Intent intent=new Intent(MainActivity.this,HomeActivity.class);
                    // Concatenation turns both values into strings. Other screens parse uid back
                    // with Integer.parseInt, for example user id 12 becomes "12".
                    intent.putExtra("Nickname",user.getNickname()+"");
                    intent.putExtra("uid",user.getId()+"");
                    startActivityIfNeeded(intent,1);
                }
                else
                {
                    hand1.sendEmptyMessage(0);
                }
            }
        }.start();
    }
    /**
     * This does something only when the saved flag is true. The username defaults to "" if absent.
     * GetPassword runs on the calling thread, which is the main thread when called from onCreate.
     */
    private void RememberPassword(){
        SharedPreferences prefs=getSharedPreferences("config",MODE_PRIVATE);
        boolean isRemember=prefs.getBoolean("remember_password",false);
        if(isRemember){
            EditText EditTextAccount=findViewById(R.id.admin);
            EditText EditTextPassword=findViewById(R.id.password);
            RememberPassword.setChecked(true);
            UserDao userDao=new UserDao();
            String username=prefs.getString("username","");
            String password=userDao.GetPassword(username);
            EditTextAccount.setText(username);
            EditTextPassword.setText(password);
        }
    }
}
