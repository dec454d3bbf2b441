package com.zaldenia.wordoftheday;

import androidx.appcompat.app.AppCompatActivity;

public class PronounceActivity extends AppCompatActivity {
}
