/*
 * Profile hub. onCreate shows the nickname taken from the intent. Each button handler starts
 * another screen (home list, password change, login, or orders) and forwards the same nickname and
 * uid extras, so the identity survives the move.
 */
package com.example.fruitshop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MineActivity extends AppCompatActivity {
    private static final String TAG="mysql-party-MineActivity";
    String nickname;
    String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // This relaxes StrictMode on the main thread before the layout loads.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine);
        Intent intent=getIntent();
        nickname=intent.getStringExtra("Nickname");
        // These fields hold the identity that every navigation method below forwards.
        uid=intent.getStringExtra("uid");
        TextView uname=findViewById(R.id.mineUname);
        uname.setText(nickname);
    }

    public void fruit(View view) {
        Intent intent=new Intent(this,HomeActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        System.out.println(nickname);
        startActivityIfNeeded(intent,1);
    }

    public void fix(View view) {
        Intent intent=new Intent(this,FixActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }

    /**
     * Goes back to the login screen and still passes the current nickname and uid.
     */
    public void exit(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }

    /**
     * Opens the order list with the same identity extras.
     */
    public void order(View view) {
        Intent intent=new Intent(this,OrderActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }
}
