package com.app.lima.wwcmplay.tools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

/**
 * Opens a WhatsApp chat with a typed number (with its country code) that need not be a contact,
 * with an optional message.
 */
public class DirectActivity extends j {

    public EditText phoneField;
    public EditText messageField;
    public Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct);
        phoneField = findViewById(R.id.direct_phone);
        messageField = findViewById(R.id.direct_message);
        sendButton = findViewById(R.id.direct_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /** Only the digits of the number are kept, so "+51 987-654-321" becomes "51987654321". */
    public void send() {
        String number = phoneField.getText().toString().replaceAll("[^0-9]", "");
        if (number.isEmpty()) {
            Toast.makeText(this, R.string.direct_empty_number, Toast.LENGTH_SHORT).show();
            return;
        }
        String message = Uri.encode(messageField.getText().toString());
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + message);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
