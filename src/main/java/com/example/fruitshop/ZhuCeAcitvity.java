/*
 * Registration screen: register reads the four text fields on the UI thread, then starts a worker
 * thread that checks them through UserDao and sends one result code to hand1, which shows the
 * matching toast. The checks run in a fixed order (2 for mismatched passwords, 3 for an account
 * that already has a password row, then 1 or 0 for a successful or failed insert), so a mismatch
 * is reported without touching the database. back returns to MainActivity.
 */
package com.example.fruitshop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fruitshop.dao.UserDao;

public class ZhuCeAcitvity extends AppCompatActivity {
    /**
     * The handler is created along with the activity on the main thread, so its toasts run on the
     * UI thread even though register posts from a worker thread; any code other than 0 to 3 shows
     * nothing.
     */
    final Handler hand1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                Toast.makeText(getApplicationContext(),"注册失败",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 1){
                Toast.makeText(getApplicationContext(),"注册成功",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 2){
                Toast.makeText(getApplicationContext(),"两次密码不一致",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 3){
                Toast.makeText(getApplicationContext(),"账号已存在",Toast.LENGTH_LONG).show();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_registration);
    }

    public void back(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        startActivityIfNeeded(intent,1);
    }
    public void register(View view){
        final UserDao userDao = new UserDao();
        // All four fields are read here, before the thread starts, because views belong to the UI
        // thread; the worker thread only sees these final copies.
        final String account = ((EditText) findViewById(R.id.reiAdmin)).getText().toString();
        final String nickname = ((EditText) findViewById(R.id.name)).getText().toString();
        final String password = ((EditText) findViewById(R.id.reiPassword)).getText().toString();
        final String rePassword = ((EditText) findViewById(R.id.rePassword)).getText().toString();
        new Thread()
        {
            @Override
            public void run(){
                if(!password.equals(rePassword)){
                    hand1.sendEmptyMessage(2);
                }
                else if(userDao.GetPassword(account)!=null){
                    hand1.sendEmptyMessage(3);
                }
                else if(userDao.register(account,nickname,password)){
                    hand1.sendEmptyMessage(1);
                }
                else
                {
                    hand1.sendEmptyMessage(0);
                }
            }
        }.start();
    }
}
