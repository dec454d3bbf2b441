/*
 * Shows a settings dialog with four radio buttons for the daily reminder slot: Morning, Afternoon,
 * Evening and Night. Each check writes a fixed label under the key list in the default shared
 * preferences, the same key and labels MyReceiver compares against. Binding the dialog checks the
 * button that matches the stored label. The dialog's own buttons are removed; the layout's cancel
 * button dismisses it and restarts Settings.
 */
package com.zaldenia.wordoftheday;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MyPreference extends DialogPreference {

    EditText pin_et;
    Button pinok_but, pincancel_but;
    private int index;
    RadioGroup radioGroup;
    /**
     * Used for preferences and for starting Settings. The cancel handler casts it to Activity, so
     * this preference must be inflated with an Activity context.
     */
    Context context;

    public MyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setDialogLayoutResource(R.layout.pin_lay);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Null buttons drop the dialog's OK and Cancel, leaving the layout's pincancel_but as the
        // dialog's only button.
        builder.setTitle(R.string.set);
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    @Override
    public void onBindDialogView(View view) {


        radioGroup = view.findViewById(R.id.myRadioGroup);
        RadioButton radioButton = view.findViewById(R.id.radioButton);
        RadioButton radioButton2 = view.findViewById(R.id.radioButton2);
        RadioButton radioButton3 = view.findViewById(R.id.radioButton3);
        RadioButton radioButton4 = view.findViewById(R.id.radioButton4);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        // Registered before the buttons are checked below, so the setChecked(true) call there also
        // fires this listener and writes back the label just read. An unknown stored label is
        // rewritten as Night.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Any id other than the first three, radioButton4 included, falls to the last
                // branch and stores Night.
                if(checkedId == R.id.radioButton) {
                    editor.putString("list", "Morning is selected");
                    editor.apply();
                }else if(checkedId == R.id.radioButton2){
                    editor.putString("list", "Afternoon is selected");
                    editor.apply();

                } else if(checkedId == R.id.radioButton3){
                    editor.putString("list", "Evening is selected");
                    editor.apply();

                } else {
                    editor.putString("list", "Night is selected");
                    editor.apply();

                }

            }
        });

        // A missing key reads as Morning, as AlarmService and the receivers read it, so opening the
        // dialog changes nothing; an unknown stored value falls to the last branch and checks Night.
        String listPreference = prefs.getString("list", "Morning is selected");
        if (listPreference.equals("Morning is selected")) {
            radioButton.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

        } else if (listPreference.equals("Afternoon is selected")){
            radioButton2.setChecked(true);
            radioButton.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

        }   else if (listPreference.equals("Evening is selected")){
            radioButton3.setChecked(true);
            radioButton2.setChecked(false);
            radioButton.setChecked(false);
            radioButton4.setChecked(false);

        }
        else
        {
            radioButton4.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton.setChecked(false);


        }

        pincancel_but = (Button) view.findViewById(R.id.pincancel_but);

        pincancel_but.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                // Dismiss first, then start a fresh Settings and finish the hosting activity, so
                // the user lands on a new settings screen rather than on top of the old one.
                Intent intent = new Intent(context, Settings.class);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });

        super.onBindDialogView(view);

    }

}
