package com.zaldenia.wordoftheday;

import androidx.appcompat.app.AppCompatActivity;

public class wordActivity extends AppCompatActivity {
}
