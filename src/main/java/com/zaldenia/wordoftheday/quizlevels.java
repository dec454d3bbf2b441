package com.zaldenia.wordoftheday;

import androidx.appcompat.app.AppCompatActivity;

public class quizlevels extends AppCompatActivity {
}
