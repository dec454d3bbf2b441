/*
 * Downloads one text record over HTTP and spreads its fields across a large set of labelled views,
 * with each view's label formatted as HTML. The constructor takes every view by position and keeps
 * each one only through a WeakReference. doInBackground runs off the UI thread and returns the
 * body as a String, or null on any failure. onPostExecute then splits the body on "**" and writes
 * the fields shared by both layouts. Depending on the country name at index 130, it either fills
 * the admission, demographic and campus views from fields 4 to 121, or relabels a subset with
 * fields 131 to 146 and hides the rest. Finally it starts a separate ImageTask for a background
 * image named by field 129 and hides the progress bar.
 */
package com.zaldenia.wordoftheday;

import android.os.AsyncTask;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The input type is the URL string, there is no progress type, and the result is the response
 * body. AsyncTask runs doInBackground on a worker thread and then hands its return value to
 * onPostExecute on the UI thread, so the views are only ever touched in onPostExecute.
 */
class DownloaderTask extends AsyncTask <String, Void ,String> {

    /**
     * Every view is held through a WeakReference, so a pending task does not keep a closed
     * screen's views in memory. The cost is that get() can return null once a view has been
     * collected, which onPostExecute must allow for.
     */
    private final WeakReference<ImageView> imageViewReference;
    private final WeakReference<TextView> rankViewReference;
    private final WeakReference<TextView> nameViewReference;
    private final WeakReference<TextView> foundWeakReference;
    /**
     * This is the loading indicator. onPostExecute hides it only after the response has been
     * parsed and every view filled. Nothing here shows it, so it is expected to be visible already
     * when the task starts.
     */
    private final WeakReference<ProgressBar> progressBarWeakReference;
    private final WeakReference<TextView> ratioWeakReference;
    private final WeakReference<TextView> typeWeakReference;
    private final WeakReference<TextView> locationWeakReference;
    /**
     * The next four views have a double role. In the default layout they show admission rate,
     * admission exam, entrance difficulty and high school graduation (fields 5 to 8). In the
     * country layout they are relabelled to show the IELTS score and three TOEFL scores (fields
     * 131 to 134).
     */
    private final WeakReference<TextView> rateWeakReference;
    private final WeakReference<TextView> examWeakReference;
    private final WeakReference<TextView> difficultWeakReference;
    private final WeakReference<TextView> hsgWeakReference;
    /**
     * By default these three show SAT/ACT score deadline and test policies (fields 10 to 12). In
     * the country layout the first two are relabelled as Chancellor and Vice-Chancellor (fields
     * 145 and 146), and the ACT policy view is hidden.
     */
    private final WeakReference<TextView> sa_scoreReference;
    private final WeakReference<TextView> sat_policyReference;
    private final WeakReference<TextView> act_policyReference;
    private final WeakReference<TextView> addressReference;
    private final WeakReference<TextView> cityzipReference;
    private final WeakReference<TextView> faxReference;
    private final WeakReference<TextView> phoneReference;
    private final WeakReference<TextView> emailReference;
    /**
     * From deadline to offer_adm, the default layout shows admission dates and policies from
     * fields 19 to 25. In the country layout the same seven views show total, undergraduate,
     * postgraduate and overseas student counts and percentages from fields 139 to 145.
     */
    private final WeakReference<TextView> deadlineReference;
    private final WeakReference<TextView> websiteReference;
    private final WeakReference<TextView> feeReference;
    private final WeakReference<TextView> feewaiverReference;
    private final WeakReference<TextView> deferReference;
    private final WeakReference<TextView> transferReference;
    private final WeakReference<TextView> adm_notificationReference;
    private final WeakReference<TextView> offer_admReference;
    private final WeakReference<TextView> adReference;
    /**
     * By default these five show waiting list and early decision/action details (fields 26 to 30).
     * In the country layout the last four are relabelled Listening, Reading, Speaking and Writing
     * with fields 135 to 138, and the waiting-list view takes field 71.
     */
    private final WeakReference<TextView> wl_usedReference;
    private final WeakReference<TextView> doReference;
    private final WeakReference<TextView> aoReference;
    private final WeakReference<TextView> anReference;
    /**
     * From here to the ACT score view, most views exist only in the default layout. The country
     * branch hides each of them; the exceptions are those also written before the branch
     * (undergraduate counts, housing, security, health, counseling, child care, library, colors
     * and calendar).
     */
    private final WeakReference<TextView> commonReference;
    private final WeakReference<TextView> ucaReference;
    private final WeakReference<TextView> interviewReference;
    private final WeakReference<TextView> statementReference;
    private final WeakReference<TextView> lorReference;
    private final WeakReference<TextView> finicialReference;
    private final WeakReference<TextView> coeduReference;
    private final WeakReference<TextView> augReference;
    private final WeakReference<TextView> womenReference;
    private final WeakReference<TextView> menReference;
    private final WeakReference<TextView> ai_anReference;
    private final WeakReference<TextView> asianReference;
    private final WeakReference<TextView> hispanicReference;
    private final WeakReference<TextView> nh_piReference;
    private final WeakReference<TextView> whiteReference;
    private final WeakReference<TextView> nrReference;
    private final WeakReference<TextView> internationalReference;
    private final WeakReference<TextView> avg_ageReference;
    private final WeakReference<TextView> fysrReference;
    private final WeakReference<TextView> sgwfReference;
    private final WeakReference<TextView> sgwfiveReference;
    private final WeakReference<TextView> sgwsReference;
    private final WeakReference<TextView> employmentReference;
    private final WeakReference<TextView> studyReference;
    private final WeakReference<TextView> campusReference;
    private final WeakReference<TextView> areaReference;
    private final WeakReference<TextView> environReference;
    private final WeakReference<TextView> tempReference;
    private final WeakReference<TextView> rainReference;
    private final WeakReference<TextView> clg_housingReference;
    private final WeakReference<TextView> sichReference;
    private final WeakReference<TextView> ochaReference;
    private final WeakReference<TextView> alarmReference;
    private final WeakReference<TextView> patrolsReference;
    private final WeakReference<TextView> lntReference;
    private final WeakReference<TextView> eoheReference;
    private final WeakReference<TextView> healthReference;
    private final WeakReference<TextView> counselingReference;
    private final WeakReference<TextView> careReference;
    private final WeakReference<TextView> conferencesReference;
    private final WeakReference<TextView> mascotReference;
    private final WeakReference<TextView> colorsReference;
    private final WeakReference<TextView> cal_systemReference;
    private final WeakReference<TextView> sessionReference;
    private final WeakReference<TextView> abroadReference;
    private final WeakReference<TextView> olReference;
    private final WeakReference<TextView> ge_ccReference;
    private final WeakReference<TextView> compReference;
    private final WeakReference<TextView> langReference;
    private final WeakReference<TextView> mathReference;
    private final WeakReference<TextView> ftfReference;
    private final WeakReference<TextView> ptfReference;
    private final WeakReference<TextView> ftf_phdReference;
    /**
     * Seven views, rc_2 through rc_100, are filled with fields 87 to 93 under the class-size
     * labels 2-9, 10-19, 20-29, 30-39, 40-49, 50-99 and Over 100 students.
     */
    private final WeakReference<TextView> rc_2Reference;
    private final WeakReference<TextView> rc_10Reference;
    private final WeakReference<TextView> rc_20Reference;
    private final WeakReference<TextView> rc_30Reference;
    private final WeakReference<TextView> rc_40Reference;
    private final WeakReference<TextView> rc_50Reference;
    private final WeakReference<TextView> rc_100Reference;
    /**
     * These take fields 94 to 100 under the same seven class-size labels as the rc_ group. They
     * are set in the default layout only and hidden in the country layout.
     */
    private final WeakReference<TextView> lc_2Reference;
    private final WeakReference<TextView> lc_10Reference;
    private final WeakReference<TextView> lc_20Reference;
    private final WeakReference<TextView> lc_30Reference;
    private final WeakReference<TextView> lc_40Reference;
    private final WeakReference<TextView> lc_50Reference;
    private final WeakReference<TextView> lc_100Reference;
    private final WeakReference<TextView> ibReference;
    private final WeakReference<TextView> apeReference;
    private final WeakReference<TextView> sophomoreReference;
    private final WeakReference<TextView> laocReference;
    private final WeakReference<TextView> holdingsReference;
    private final WeakReference<TextView> coReference;
    private final WeakReference<TextView> caocReference;
    private final WeakReference<TextView> internetReference;
    private final WeakReference<TextView> tc_inReference;
    private final WeakReference<TextView> tc_outReference;
    private final WeakReference<TextView> tf_inReference;
    private final WeakReference<TextView> tf_outReference;
    private final WeakReference<TextView> roomReference;
    private final WeakReference<TextView> paymentReference;
    private final WeakReference<TextView> gpaReference;
    private final WeakReference<TextView> sat_rsReference;
    private final WeakReference<TextView> sat_wsReference;
    private final WeakReference<TextView> sat_msReference;
    private final WeakReference<TextView> act_engReference;
    private final WeakReference<TextView> act_msReference;
    private final WeakReference<TextView> act_scoreReference;
    /**
     * Fields 122 to 125 are written into these four views without a label in both layouts. The
     * field text itself goes through Html.fromHtml, so any formatting comes from the response.
     */
    private final WeakReference<TextView> mpm1Reference;
    private final WeakReference<TextView> mpm2Reference;
    private final WeakReference<TextView> mpm3Reference;
    private final WeakReference<TextView> mpm4Reference;
    /**
     * These follow the same rule as the mpm views: unlabelled fields 126 to 128, passed through
     * Html.fromHtml, written in both layouts.
     */
    private final WeakReference<TextView> da1Reference;
    private final WeakReference<TextView> da2Reference;
    private final WeakReference<TextView> da3Reference;

    /**
     * These are declared apart from the rest but passed between sichText and ochaText in the
     * constructor. By default they show housing requirements, freshman housing guarantee and
     * students living off campus (fields 62 to 64); the country layout hides them.
     */
    private final WeakReference<TextView> requireReference;
    private final WeakReference<TextView> fhgReference;
    private final WeakReference<TextView> slocReference;

    /**
     * Arguments are matched to fields by position only, and many parameters have different names
     * from their fields (hilText goes to hispanicReference, trasportText to lntReference).
     * Callers must pass views in exactly this order. A swapped argument compiles, but the text
     * lands in the wrong view.
     */
    public DownloaderTask(TextView rankText, TextView nameText,
                          TextView foundText,TextView ratioText,TextView typeText,
                          TextView locationText,TextView rateText,TextView examText,
                          TextView difficultText,TextView hsgText,TextView sa_scoreText,
                          TextView satPolicyText,TextView actPolicyText,TextView addressText,
                          TextView cityZoneText,TextView phoneText,TextView faxText,
                          TextView emailText,TextView websiteText,TextView deadlineText,
                          TextView feeText,TextView waiverText,TextView deferText,
                          TextView transferText,TextView notificationText,
                          TextView offerText,TextView wlText,TextView doText,
                          TextView aoText,TextView adText,TextView anText,
                          TextView commonText,TextView ucaText,TextView interviewText,
                          TextView statementText,TextView lorText,TextView finicialText,
                          TextView coeduText,TextView augText,TextView womenText,
                          TextView menText,TextView aiText,TextView asianText,
                          TextView hilText,TextView pacificText,TextView whiteText,
                          TextView noresponseText,TextView internationalText,TextView avgageText,
                          TextView fysrText,TextView fouryearText,TextView fiveyearText,
                          TextView sixyearText,TextView employmentText,TextView studyText,
                          TextView campusSizeText,TextView areaText,TextView environText,
                          TextView temperatureText,TextView rainText,TextView clgHousingText,
                          TextView sichText,TextView requireText,TextView fhgText,
                          TextView slocText,TextView ochaText,TextView alarmText,
                          TextView patrolText,TextView trasportText,TextView eoheText,
                          TextView healthText,TextView counselText,TextView careText,
                          TextView confText,TextView mascotText,TextView colorsText,
                          TextView calText,TextView sessionText,TextView abroadText,
                          TextView olineText,TextView basicText,TextView compText,
                          TextView langText,TextView mathText,TextView ftText,
                          TextView ptText,TextView ftfPhdText,
                          TextView r1Text,TextView r2Text, TextView r3Text,
                          TextView r4Text,TextView r5Text,TextView r6Text,
                          TextView r7Text,TextView l1Text,TextView l2Text,
                          TextView l3Text,TextView l4Text,TextView l5Text,
                          TextView l6Text, TextView l7Text,TextView ibText,
                          TextView apText,TextView sophText,TextView libraryText,
                          TextView holdingsText,TextView comText,
                          TextView caocText,TextView internetText,TextView tcInText,
                          TextView tcOutText,TextView tfInText,TextView tfOutText,
                          TextView roomText,TextView payText, TextView gpaText,
                          TextView satReadingText,TextView satWritingText,
                          TextView satMathText,TextView actEngText, TextView actMathText,
                          TextView actText,
                          TextView mpm1Text,TextView mpm2Text,TextView mpm3Text,
                          TextView mpm4Text,TextView da1Text,TextView da2Text,
                          TextView da3Text,
                          ImageView background,ProgressBar bar) {
        // Each argument is wrapped as soon as it arrives, and no strong reference to any view is
        // kept. A view that goes away before onPostExecute therefore comes back as null from
        // get().
        imageViewReference = new WeakReference<>(background);
        rankViewReference = new WeakReference<>(rankText);
        nameViewReference = new WeakReference<>(nameText);
        foundWeakReference = new WeakReference<>(foundText);
        // The progress bar comes last in the parameter list but is stored with the early fields.
        // onPostExecute reaches it only through this reference, at the end of a successful fill.
        progressBarWeakReference = new WeakReference<>(bar);
        ratioWeakReference = new WeakReference<>(ratioText);
        typeWeakReference = new WeakReference<>(typeText);
        locationWeakReference = new WeakReference<>(locationText);
        rateWeakReference = new WeakReference<>(rateText);
        examWeakReference = new WeakReference<>(examText);
        difficultWeakReference = new WeakReference<>(difficultText);
        hsgWeakReference = new WeakReference<>(hsgText);
        sa_scoreReference = new WeakReference<>(sa_scoreText);
        sat_policyReference = new WeakReference<>(satPolicyText);
        act_policyReference = new WeakReference<>(actPolicyText);
        addressReference = new WeakReference<>(addressText);
        // The cityZoneText argument feeds the City, State, Zip line. Its value (field 14) is also
        // joined with the street address (field 13) to build the map query in the default layout.
        cityzipReference = new WeakReference<>(cityZoneText);
        faxReference = new WeakReference<>(faxText);
        phoneReference = new WeakReference<>(phoneText);
        emailReference = new WeakReference<>(emailText);
        deadlineReference = new WeakReference<>(deadlineText);
        websiteReference = new WeakReference<>(websiteText);
        feeReference = new WeakReference<>(feeText);
        feewaiverReference = new WeakReference<>(waiverText);
        deferReference = new WeakReference<>(deferText);
        transferReference = new WeakReference<>(transferText);
        adm_notificationReference = new WeakReference<>(notificationText);
        offer_admReference = new WeakReference<>(offerText);
        adReference = new WeakReference<>(adText);
        wl_usedReference = new WeakReference<>(wlText);
        doReference = new WeakReference<>(doText);
        aoReference = new WeakReference<>(aoText);
        anReference = new WeakReference<>(anText);
        commonReference = new WeakReference<>(commonText);
        ucaReference = new WeakReference<>(ucaText);
        interviewReference = new WeakReference<>(interviewText);
        statementReference = new WeakReference<>(statementText);
        lorReference = new WeakReference<>(lorText);
        finicialReference = new WeakReference<>(finicialText);
        coeduReference = new WeakReference<>(coeduText);
        augReference = new WeakReference<>(augText);
        womenReference = new WeakReference<>(womenText);
        menReference = new WeakReference<>(menText);
        ai_anReference = new WeakReference<>(aiText);
        asianReference = new WeakReference<>(asianText);
        hispanicReference = new WeakReference<>(hilText);
        nh_piReference = new WeakReference<>(pacificText);
        whiteReference = new WeakReference<>(whiteText);
        nrReference = new WeakReference<>(noresponseText);
        internationalReference = new WeakReference<>(internationalText);
        avg_ageReference = new WeakReference<>(avgageText);
        fysrReference = new WeakReference<>(fysrText);
        sgwfReference = new WeakReference<>(fouryearText);
        sgwfiveReference = new WeakReference<>(fiveyearText);
        sgwsReference = new WeakReference<>(sixyearText);
        employmentReference = new WeakReference<>(employmentText);
        studyReference = new WeakReference<>(studyText);
        campusReference = new WeakReference<>(campusSizeText);
        areaReference = new WeakReference<>(areaText);
        environReference = new WeakReference<>(environText);
        // temperatureText shows temperature and rainText shows rain, as the labels in
        // onPostExecute show.
        tempReference = new WeakReference<>(temperatureText);
        rainReference = new WeakReference<>(rainText);
        clg_housingReference = new WeakReference<>(clgHousingText);
        sichReference = new WeakReference<>(sichText);
        ochaReference = new WeakReference<>(ochaText);
        alarmReference = new WeakReference<>(alarmText);
        patrolsReference = new WeakReference<>(patrolText);
        lntReference = new WeakReference<>(trasportText);
        eoheReference = new WeakReference<>(eoheText);
        healthReference = new WeakReference<>(healthText);
        counselingReference = new WeakReference<>(counselText);
        careReference = new WeakReference<>(careText);
        conferencesReference = new WeakReference<>(confText);
        mascotReference = new WeakReference<>(mascotText);
        colorsReference = new WeakReference<>(colorsText);
        cal_systemReference = new WeakReference<>(calText);
        sessionReference = new WeakReference<>(sessionText);
        abroadReference = new WeakReference<>(abroadText);
        olReference = new WeakReference<>(olineText);
        // basicText is shown under the General Education/Core Curriculum label (field 80), so its
        // field name and its parameter name differ.
        ge_ccReference = new WeakReference<>(basicText);
        compReference = new WeakReference<>(compText);
        langReference = new WeakReference<>(langText);
        mathReference = new WeakReference<>(mathText);
        ftfReference = new WeakReference<>(ftText);
        ptfReference = new WeakReference<>(ptText);
        ftf_phdReference = new WeakReference<>(ftfPhdText);
        // r1Text through r7Text must arrive in ascending class-size order. Each is bound to the
        // next rc_ band, so passing them out of order shows counts under the wrong size band
        // without any error.
        rc_2Reference = new WeakReference<>(r1Text);
        rc_10Reference = new WeakReference<>(r2Text);
        rc_20Reference = new WeakReference<>(r3Text);
        rc_30Reference = new WeakReference<>(r4Text);
        rc_40Reference = new WeakReference<>(r5Text);
        rc_50Reference = new WeakReference<>(r6Text);
        rc_100Reference = new WeakReference<>(r7Text);
        // l1Text through l7Text map to the lc_ bands in the same ascending order as the r group,
        // from 2-9 up to Over 100 students.
        lc_2Reference = new WeakReference<>(l1Text);
        lc_10Reference = new WeakReference<>(l2Text);
        lc_20Reference = new WeakReference<>(l3Text);
        lc_30Reference = new WeakReference<>(l4Text);
        lc_40Reference = new WeakReference<>(l5Text);
        lc_50Reference = new WeakReference<>(l6Text);
        lc_100Reference = new WeakReference<>(l7Text);
        ibReference = new WeakReference<>(ibText);
        apeReference = new WeakReference<>(apText);
        sophomoreReference = new WeakReference<>(sophText);
        // libraryText feeds the Library Available on Campus line, which is written before the
        // country check and so appears in both layouts.
        laocReference = new WeakReference<>(libraryText);
        holdingsReference = new WeakReference<>(holdingsText);
        // comText feeds Computer Ownership (field 106). It is a different view from compText,
        // which shows the Computer curriculum requirement (field 81).
        coReference = new WeakReference<>(comText);
        caocReference = new WeakReference<>(caocText);
        internetReference = new WeakReference<>(internetText);
        tc_inReference = new WeakReference<>(tcInText);
        tc_outReference = new WeakReference<>(tcOutText);
        tf_inReference = new WeakReference<>(tfInText);
        tf_outReference = new WeakReference<>(tfOutText);
        roomReference = new WeakReference<>(roomText);
        paymentReference = new WeakReference<>(payText);
        gpaReference = new WeakReference<>(gpaText);
        sat_rsReference = new WeakReference<>(satReadingText);
        sat_wsReference = new WeakReference<>(satWritingText);
        sat_msReference = new WeakReference<>(satMathText);
        act_engReference = new WeakReference<>(actEngText);
        act_msReference = new WeakReference<>(actMathText);
        act_scoreReference = new WeakReference<>(actText);

        // These four and the three da views below are the only unlabelled outputs. Their order
        // must match fields 122 to 128.
        mpm1Reference = new WeakReference<>(mpm1Text);
        mpm2Reference = new WeakReference<>(mpm2Text);
        mpm3Reference = new WeakReference<>(mpm3Text);
        mpm4Reference = new WeakReference<>(mpm4Text);

        da1Reference = new WeakReference<>(da1Text);
        da2Reference = new WeakReference<>(da2Text);
        da3Reference = new WeakReference<>(da3Text);


        // These are bound last, although their parameters sit in the middle of the list. What
        // matters is the parameter position, not where they are assigned.
        requireReference = new WeakReference<>(requireText);
        fhgReference = new WeakReference<>(fhgText);
        slocReference = new WeakReference<>(slocText);

    }





    /**
     * Runs on the worker thread. The result is either the full response body decoded into a
     * String, or null if building the URL, connecting or reading throws anything at all.
     */
    @Override
    protected  String doInBackground(String... urls) {

        // Starting from an empty string means a body with no bytes is returned as "" rather than
        // null. onPostExecute then gets a one-element array and fails at its first index past 0.
        String result = "";
        URL url;
        HttpURLConnection urlConn = null;


        try{

            // Only the first argument is used. With no arguments, urls[0] throws inside the try
            // block, so the method still ends in the catch and returns null.
            url = new URL(urls[0]);
            // openConnection only prepares the connection. The request is actually sent by the
            // getInputStream call below.
            urlConn = (HttpURLConnection) url.openConnection();
            // HttpURLConnection throws an IOException here for HTTP error statuses (400 and
            // above). An error page therefore never reaches the caller; it ends as a null result.
            InputStream codeInput = urlConn.getInputStream();
            // No charset is given, so the bytes are decoded with the platform's default charset. A
            // response in another encoding would have its non-ASCII characters changed.
            InputStreamReader codeReader = new InputStreamReader(codeInput);
            // read() returns one UTF-16 char as an int, or -1 at end of stream. The loop below
            // keeps appending until it sees -1.
            int data = codeReader.read();

            while (data != -1) {
                char current = (char)data;
                result += current;
                data = codeReader.read();
            }

            // Closing the reader also closes the underlying stream. Only after that is the
            // connection released.
            codeReader.close();
            urlConn.disconnect();
            return result;
        }catch (Exception e){
            // urlConn stays null if the failure happened before openConnection, for example a
            // malformed URL or a missing argument. The check avoids a second exception inside the
            // handler.
            if (urlConn != null) urlConn.disconnect();

            e.printStackTrace();
            // Null is the only failure signal. onPostExecute checks for it before touching any
            // field, so a failed download fills no views.
            return null;

        }

    }



    /**
     * Runs on the UI thread with doInBackground's return value. Nothing is drawn unless both the
     * name view still exists and the result is non-null.
     */
    @Override
    protected void onPostExecute(String result) {



        isCancelled();
        // Fields of the response are separated by "**"
        String[] stringArray = result != null ? result.split("\\*\\*") : null;

        if (nameViewReference != null) {

            // Each reference is read once into a local so that every view used below stays alive
            // for the rest of the method. Any of these locals may be null if that view has already
            // been collected.
            TextView rankText = rankViewReference.get();
            TextView nameText = nameViewReference.get();
            TextView foundText = foundWeakReference.get();

            TextView ratioText = ratioWeakReference.get();
            TextView typeText = typeWeakReference.get();
            TextView locationText = locationWeakReference.get();
            TextView rateText = rateWeakReference.get();
            TextView examText = examWeakReference.get();
            TextView difficultText = difficultWeakReference.get();
            TextView hsgText = hsgWeakReference.get();
            TextView sa_scoreText = sa_scoreReference.get();
            TextView satPolicyText = sat_policyReference.get();
            TextView actPolicyText = act_policyReference.get();
            TextView addressText = addressReference.get();
            TextView cityZoneText = cityzipReference.get();
            TextView phoneText = phoneReference.get();
            TextView faxText = faxReference.get();
            TextView emailText = emailReference.get();
            TextView websiteText = websiteReference.get();
            TextView deadlineText = deadlineReference.get();
            TextView feeText = feeReference.get();
            TextView feeWaiverText = feewaiverReference.get();
            TextView deferText = deferReference.get();
            TextView transferText = transferReference.get();
            TextView admNotificationText = adm_notificationReference.get();
            TextView offer_admText = offer_admReference.get();
            TextView wl_usedText = wl_usedReference.get();
            TextView doText = doReference.get();
            TextView aoText = aoReference.get();
            TextView adText = adReference.get();
            TextView anText = anReference.get();
            TextView commonText = commonReference.get();
            TextView ucaText = ucaReference.get();
            TextView interviewText = interviewReference.get();

            TextView statementText = statementReference.get();
            TextView lorText = lorReference.get();
            TextView finicialText = finicialReference.get();
            TextView coeduText = coeduReference.get();
            TextView augText = augReference.get();
            TextView womenText = womenReference.get();
            TextView menText = menReference.get();
            TextView aiText = ai_anReference.get();
            TextView asianText = asianReference.get();
            TextView hiText = hispanicReference.get();
            TextView piText = nh_piReference.get();
            TextView whiteText = whiteReference.get();
            TextView nrText = nrReference.get();
            TextView internationalText = internationalReference.get();
            TextView average_ageText = avg_ageReference.get();

            TextView fysrText = fysrReference.get();
            TextView sgwfiveText = sgwfiveReference.get();
            TextView sgwfText = sgwfReference.get();
            TextView sgwsText = sgwsReference.get();
            TextView employmentText = employmentReference.get();
            TextView studyText = studyReference.get();
            TextView campusText = campusReference.get();
            TextView areaText = areaReference.get();
            TextView environText = environReference.get();
            TextView tmText = tempReference.get();
            TextView rainText = rainReference.get();
            TextView clg_housingText = clg_housingReference.get();
            TextView sichText = sichReference.get();
            TextView requireText = requireReference.get();
            TextView fhgText = fhgReference.get();
            TextView slocText = slocReference.get();
            TextView ochaText = ochaReference.get();
            TextView alarmText = alarmReference.get();
            TextView patrolsText = patrolsReference.get();
            TextView lntText = lntReference.get();
            TextView eoheText = eoheReference.get();
            TextView healthText = healthReference.get();
            TextView counselingText = counselingReference.get();
            TextView careText = careReference.get();

            TextView confText = conferencesReference.get();
            TextView mascotText = mascotReference.get();
            TextView colorText = colorsReference.get();
            TextView calSystemText= cal_systemReference.get();
            TextView sessionText = sessionReference.get();
            TextView abroadText = abroadReference.get();
            TextView olText = olReference.get();
            TextView ge_ccText = ge_ccReference.get();
            TextView compText = compReference.get();
            TextView langText = langReference.get();
            TextView mathText = mathReference.get();

            TextView ftText = ftfReference.get();
            TextView ptText = ptfReference.get();
            TextView ftf_phdText = ftf_phdReference.get();
            TextView rc_2Text = rc_2Reference.get();
            TextView rc_10Text = rc_10Reference.get();
            TextView rc_20Text  = rc_20Reference.get();
            TextView rc_30Text = rc_30Reference.get();
            TextView rc_40Text = rc_40Reference.get();
            TextView rc_50Text = rc_50Reference.get();
            TextView rc_100Text = rc_100Reference.get();
            TextView lc_2Text = lc_2Reference.get();
            TextView lc_10Text = lc_10Reference.get();
            TextView lc_20Text = lc_20Reference.get();
            TextView lc_30Text = lc_30Reference.get();
            TextView lc_40Text = lc_40Reference.get();
            TextView lc_50Text = lc_50Reference.get();
            TextView lc_100Text = lc_100Reference.get();
            TextView ibText = ibReference.get();
            TextView apText = apeReference.get();
            TextView sophText = sophomoreReference.get();
            TextView laocText = laocReference.get();
            TextView holdingsText = holdingsReference.get();

            TextView coText = coReference.get();
            TextView caocText = caocReference.get();
            TextView internetText = internetReference.get();
            TextView tcText = tc_inReference.get();
            TextView tc_outText = tc_outReference.get();
            TextView tfText = tf_inReference.get();
            TextView tf_outText = tf_outReference.get();
            TextView roomText = roomReference.get();
            TextView paymentText = paymentReference.get();
            TextView gpaText = gpaReference.get();
            TextView sat_rsText = sat_rsReference.get();
            TextView sat_wsText = sat_wsReference.get();
            TextView sat_msText = sat_msReference.get();
            TextView act_engText = act_engReference.get();
            TextView act_msText = act_msReference.get();
            TextView act_scoreText = act_scoreReference.get();

            TextView mpm1Text = mpm1Reference.get();
            TextView mpm2Text = mpm2Reference.get();
            TextView mpm3Text = mpm3Reference.get();
            TextView mpm4Text = mpm4Reference.get();

            TextView da1Text = da1Reference.get();
            TextView da2Text = da2Reference.get();
            TextView da3Text = da3Reference.get();

            // The background view is used only to supply a Context and a target for the ImageTask
            // started after the fields are filled.
            ImageView backgroundImg = imageViewReference.get();


            // Only nameText is checked as a sign that the screen still exists. Every other local
            // below is dereferenced directly, so all of them must still be reachable whenever
            // nameText is.
            if(nameText != null){

                // The whole raw body is logged under the tag "bitmap". On failure the
                // concatenation turns null into the text "null".
                Log.i("bitmap", ""+result);
                // result is null exactly when doInBackground failed, and stringArray is null in
                // the same case. This guard therefore protects every array index below.
                if(result != null) {


                    // Each "**" pair splits one field. For example, "A**B**C" gives [A, B, C], and
                    // "A***B" gives [A, *B]. String.split drops trailing empty strings, so
                    // "A**B****" gives only [A, B]. Empty trailing fields therefore shorten the
                    // array, and a high index such as 130 can then be out of range.
                    nameText.setText(stringArray[0]);

                    // Html.fromHtml turns the <b><i> tags into bold italic spans for the label.
                    // The field value is appended as is, so any tags it contains are rendered as
                    // markup too.
                    foundText.setText(Html.fromHtml("<b><i>Founded:</i></b> " + stringArray[1]));
                    ratioText.setText(Html.fromHtml("<b><i>Student to Faculty Ratio:</i></b> " + stringArray[2]));
                    typeText.setText(Html.fromHtml("<b><i>School Type:</i></b> " + stringArray[3]));
                    // The contact lines use fields 13 to 18 in both layouts. Their labels carry a
                    // font color that the other plain labels do not.
                    addressText.setText(Html.fromHtml("<b><i><font color='#512da8'>Address:</font></i></b> " + stringArray[13]));
                    cityZoneText.setText(Html.fromHtml("<b><i><font color='#512da8'>City, State, Zip:</font></i></b> " + stringArray[14]));
                    phoneText.setText(Html.fromHtml("<b><i><font color='#512da8'>Phone:</font></i></b> " + stringArray[15]));
                    faxText.setText(Html.fromHtml("<b><i><font color='#512da8'>Fax:</font></i></b> " + stringArray[16]));
                    emailText.setText(Html.fromHtml("<b><i><font color='#512da8'>E-mail:</font></i></b> " + stringArray[17]));
                    websiteText.setText(Html.fromHtml("<b><i><font color='#512da8'>Website:</font></i></b> " + stringArray[18]));

                    // There is no label here: the field text alone is rendered. A field containing
                    // markup is shown formatted, and plain text is shown unchanged.
                    mpm1Text.setText(Html.fromHtml(stringArray[122]));
                    mpm2Text.setText(Html.fromHtml(stringArray[123]));
                    mpm3Text.setText(Html.fromHtml(stringArray[124]));
                    mpm4Text.setText(Html.fromHtml(stringArray[125]));

                    da1Text.setText(Html.fromHtml(stringArray[126]));
                    da2Text.setText(Html.fromHtml(stringArray[127]));
                    da3Text.setText(Html.fromHtml(stringArray[128]));


                    // Undergraduate totals and the split by women and men (fields 38 to 40) are
                    // written before the branch, so both layouts show them.
                    augText.setText(Html.fromHtml("<b><i><font color='#ffffff'>All Undergraduates:</font></i></b> " + stringArray[38]));
                    womenText.setText(Html.fromHtml("<b><i><font color='#ffffff'>Women:</font></i></b> " + stringArray[39]));
                    menText.setText(Html.fromHtml("<b><i><font color='#ffffff'>Men:</font></i></b> " + stringArray[40]));

                    // Housing, security, health, counseling and child care (fields 60, 65 to 68
                    // and 70 to 72) are written before the branch and are not hidden in the
                    // country layout.
                    clg_housingText.setText(Html.fromHtml("<b><i>College Housing:</i></b> " + stringArray[60]));
                    ochaText.setText(Html.fromHtml("<b><i>Off-Campus Housing Assistance:</i></b> " + stringArray[65]));
                    alarmText.setText(Html.fromHtml("<b><i><font color='#ffffff'>24-Hour Emergency Phone/Alarm Devices:</font></i></b> "  + stringArray[66]));
                    patrolsText.setText(Html.fromHtml("<b><i><font color='#ffffff'>24-Hour Security Patrols:</font></i></b> " + stringArray[67]));

                    lntText.setText(Html.fromHtml("<b><i><font color='#ffffff'>Late-Night Transport/Escort Services:</font></i></b> " + stringArray[68]));
                    healthText.setText(Html.fromHtml("<b><i>Health Service:</i></b> " + stringArray[70]));
                    counselingText.setText(Html.fromHtml("<b><i>Personal Counseling:</i></b> " + stringArray[71]));
                    careText.setText(Html.fromHtml("<b><i>Child Care:</i></b> " + stringArray[72]));
                    laocText.setText(Html.fromHtml("<b><i><font color='#ffffff'>Library Available on Campus:</font></i></b></b> " + stringArray[104]));
                    colorText.setText(Html.fromHtml("<b><i>School Colors:</i></b> "+ stringArray[75]));
                    // The calendar label has no trailing space before the value, unlike most
                    // labels. A value starting with a letter will therefore run directly into the
                    // colon.
                    calSystemText.setText(Html.fromHtml("<b><i><font color='#512da8'>Academic Calendar System:</font></i></b>" + stringArray[76]));

                    // The comparison is exact and case-sensitive, and it needs at least 131
                    // fields. With fewer, this line throws ArrayIndexOutOfBoundsException. Any
                    // other value, including an empty string, selects the default layout.
                    if(stringArray[130].equals("Australia") || stringArray[130].equals("United_Kingdom") || stringArray[130].equals("Canada") ) {

                        // The location view is removed here, so the map link built in the default
                        // branch never exists for these countries.
                        locationText.setVisibility(View.GONE);
                        // Rank reads field 9 in both branches, so this field has the same meaning
                        // whichever layout is chosen.
                        rankText.setText(Html.fromHtml("<b><i>Rank: </i></b>"+stringArray[9]));
                        // This branch reads fields up to index 146, so the response must hold at
                        // least 147 fields. Otherwise it throws partway through, after some views
                        // have already been written.
                        rateText.setText(Html.fromHtml("<b><i>IELTS: </i></b>"+ stringArray[131]));
                        examText.setText(Html.fromHtml("<b><i>TOEFL (Paper Based): </i></b> "+stringArray[132]));
                        difficultText.setText(Html.fromHtml("<b><i>TOEFL (Computer Based): </i></b> "+stringArray[133]));
                        hsgText.setText(Html.fromHtml("<b><i>TOEFL (Internet Based): </i></b> "+stringArray[134]));

                        // Views that show SAT/ACT details in the default layout are reused here
                        // for the two leadership names. Both labels are set explicitly because the
                        // layout text is replaced.
                        sa_scoreText.setText(Html.fromHtml("<b><i>Chancellor: </i></b> "+ stringArray[145]));
                        satPolicyText.setText(Html.fromHtml("<b><i>Vice-Chancellor: </i></b> "+ stringArray[146]));
                        actPolicyText.setVisibility(View.GONE);

                        // These seven views come from fields 139 to 145 in this layout. Each one
                        // replaces its admission-date label with a student-count or percentage
                        // label.
                        deadlineText.setText(Html.fromHtml("<b><i>Total Students: </i></b>" +stringArray[139]));
                        feeText.setText(Html.fromHtml("<b><i>Undergraudate Students: </i></b>" +stringArray[140]));
                        feeWaiverText.setText(Html.fromHtml("<b><i>Undergraduate %: </i></b>" +stringArray[141]));
                        deferText.setText(Html.fromHtml("<b><i>Postgrad Students: </i></b>" + stringArray[142]));
                        transferText.setText(Html.fromHtml("<b><i>Postgrad %: </i></b> " + stringArray[143]));
                        admNotificationText.setText(Html.fromHtml("<b><i>Overseas Students: </i></b> " + stringArray[144]));
                        offer_admText.setText(Html.fromHtml("<b><i>Overseas %: </i></b> " + stringArray[145]));

                        wl_usedText.setText(Html.fromHtml("<b><i>Personal Counseling: </i></b> " + stringArray[71]));

                        // Fields 135 to 138 fill the four views used for early decision/action in
                        // the default layout, with skill labels in place of the early-admission
                        // ones.
                        doText.setText(Html.fromHtml("<b><i>Listening: </i></b>" + stringArray[135]));
                        aoText.setText(Html.fromHtml("<b><i>Reading: </i></b>" +stringArray[136]));
                        adText.setText(Html.fromHtml("<b><i>Speaking: </i></b>" + stringArray[137]));
                        anText.setText(Html.fromHtml("<b><i>Writing: </i></b>" + stringArray[138]));
                        // View.GONE removes each view from the layout, so it takes no space. The
                        // default branch never sets visibility back, so a view hidden here stays
                        // hidden on later updates.
                        commonText.setVisibility(View.GONE);
                        ucaText.setVisibility(View.GONE);
                        interviewText.setVisibility(View.GONE);
                        statementText.setVisibility(View.GONE);
                        lorText.setVisibility(View.GONE);
                        finicialText.setVisibility(View.GONE);
                        coeduText.setVisibility(View.GONE);
                        aiText.setVisibility(View.GONE);
                        asianText.setVisibility(View.GONE);
                        hiText.setVisibility(View.GONE);
                        piText.setVisibility(View.GONE);
                        whiteText.setVisibility(View.GONE);
                        nrText.setVisibility(View.GONE);
                        internationalText.setVisibility(View.GONE);
                        average_ageText.setVisibility(View.GONE);
                        fysrText.setVisibility(View.GONE);
                        sgwfText.setVisibility(View.GONE);
                        sgwfiveText.setVisibility(View.GONE);
                        sgwsText.setVisibility(View.GONE);
                        employmentText.setVisibility(View.GONE);
                        studyText.setVisibility(View.GONE);
                        campusText.setVisibility(View.GONE);
                        areaText.setVisibility(View.GONE);
                        environText.setVisibility(View.GONE);
                        tmText.setVisibility(View.GONE);
                        rainText.setVisibility(View.GONE);
                        sichText.setVisibility(View.GONE);
                        requireText.setVisibility(View.GONE);
                        fhgText.setVisibility(View.GONE);
                        slocText.setVisibility(View.GONE);
                        eoheText.setVisibility(View.GONE);
                        confText.setVisibility(View.GONE);
                        mascotText.setVisibility(View.GONE);
                        sessionText.setVisibility(View.GONE);
                        abroadText.setVisibility(View.GONE);
                        olText.setVisibility(View.GONE);
                        ge_ccText.setVisibility(View.GONE);
                        compText.setVisibility(View.GONE);
                        langText.setVisibility(View.GONE);
                        mathText.setVisibility(View.GONE);
                        ftText.setVisibility(View.GONE);
                        ptText.setVisibility(View.GONE);
                        ftf_phdText.setVisibility(View.GONE);
                        rc_2Text.setVisibility(View.GONE);
                        rc_10Text.setVisibility(View.GONE);
                        rc_20Text.setVisibility(View.GONE);
                        rc_30Text.setVisibility(View.GONE);
                        rc_40Text.setVisibility(View.GONE);
                        rc_50Text.setVisibility(View.GONE);
                        rc_100Text.setVisibility(View.GONE);
                        lc_2Text.setVisibility(View.GONE);
                        lc_10Text.setVisibility(View.GONE);
                        lc_20Text.setVisibility(View.GONE);
                        lc_30Text.setVisibility(View.GONE);
                        lc_40Text.setVisibility(View.GONE);
                        lc_50Text.setVisibility(View.GONE);
                        lc_100Text.setVisibility(View.GONE);
                        ibText.setVisibility(View.GONE);
                        apText.setVisibility(View.GONE);
                        sophText.setVisibility(View.GONE);
                        holdingsText.setVisibility(View.GONE);
                        coText.setVisibility(View.GONE);
                        caocText.setVisibility(View.GONE);
                        internetText.setVisibility(View.GONE);
                        tcText.setVisibility(View.GONE);
                        tc_outText.setVisibility(View.GONE);
                        tfText.setVisibility(View.GONE);
                        tf_outText.setVisibility(View.GONE);
                        roomText.setVisibility(View.GONE);
                        paymentText.setVisibility(View.GONE);
                        gpaText.setVisibility(View.GONE);
                        sat_rsText.setVisibility(View.GONE);
                        sat_wsText.setVisibility(View.GONE);
                        sat_msText.setVisibility(View.GONE);
                        act_engText.setVisibility(View.GONE);
                        act_msText.setVisibility(View.GONE);
                        act_scoreText.setVisibility(View.GONE);
                    }
                    else{

                        // This plain location label is replaced near the end of the branch by the
                        // same text wrapped in a map link. The final state is the linked version.
                        locationText.setText(Html.fromHtml("<b><i>Location:</i></b> " + stringArray[4]));
                        rateText.setText(Html.fromHtml("<b><i>Admission Rate:</i></b> " + stringArray[5]));
                        examText.setText(Html.fromHtml("<b><i>Admission Exam:</i></b> " + stringArray[6]));
                        difficultText.setText(Html.fromHtml("<b><i>Entrance Difficulty:</i></b> " +stringArray[7]));
                        hsgText.setText(Html.fromHtml("<b><i>High School Graduation:</i></b> "+ stringArray[8]));
                        // The same rank field as the country branch, with a slightly different
                        // label spacing.
                        rankText.setText(Html.fromHtml("<b><i>Rank:</i></b> "+stringArray[9]));
                        // Fields 10 to 12 give SAT/ACT timing and policy. These same three views
                        // are relabelled in the country branch.
                        sa_scoreText.setText(Html.fromHtml("<b><i>SAT/ACT scores must be received by:</i></b> "+stringArray[10]));
                        satPolicyText.setText(Html.fromHtml("<b><i>SAT Essay Component Policy:</i></b> " + stringArray[11]));
                        actPolicyText.setText(Html.fromHtml("<b><i>ACT Writing Test Policy:</i></b> " + stringArray[12]));

                        // Fields 19 to 25 are the admission deadline, fee, waiver, deferral,
                        // transfer, notification and acceptance entries, one view each in that
                        // order.
                        deadlineText.setText(Html.fromHtml("<b><i>Regular Admission Deadline:</i></b> " + stringArray[19]));
                        feeText.setText(Html.fromHtml("<b><i>Application Fee:</i></b> " + stringArray[20]));
                        feeWaiverText.setText(Html.fromHtml("<b><i>Application Fee Waiver:</i></b> " + stringArray[21]));
                        deferText.setText(Html.fromHtml("<b><i>Defer Admission:</i></b> " + stringArray[22]));
                        transferText.setText(Html.fromHtml("<b><i>Transfer Admission:</i></b> " + stringArray[23]));
                        admNotificationText.setText(Html.fromHtml("<b><i>Regular Admission Notification:</i></b> " + stringArray[24]));
                        offer_admText.setText(Html.fromHtml("<b><i>Accept Offer of Admission:</i></b> " + stringArray[25]));

                        // Fields 26 to 30 cover the waiting list and early decision/action. These
                        // same views show skill scores in the country layout.
                        wl_usedText.setText(Html.fromHtml("<b><i>Waiting List Used:</i></b> " + stringArray[26]));
                        doText.setText(Html.fromHtml("<b><i>Early Decision Offered:</i></b> " + stringArray[27]));
                        aoText.setText(Html.fromHtml("<b><i>Early Action Offered:</i></b> " +stringArray[28]));
                        adText.setText(Html.fromHtml("<b><i>Early Action Deadline:</i></b> " + stringArray[29]));
                        anText.setText(Html.fromHtml("<b><i>Early Action Notification:</i></b> " + stringArray[30]));
                        // Fields 31 to 36 are application requirements. These views exist only in
                        // this layout.
                        commonText.setText(Html.fromHtml("<b><i>Common Application:</i></b> "+ stringArray[31]));
                        ucaText.setText(Html.fromHtml("<b><i>Universal College Application:</i></b> " + stringArray[32]));
                        interviewText.setText(Html.fromHtml("<b><i>Interview:</i></b> "+ stringArray[33]));
                        statementText.setText(Html.fromHtml("<b><i>Essay or Personal Statement:</i></b> " + stringArray[34]));
                        lorText.setText(Html.fromHtml("<b><i>Letters of Recommendation:</i></b> " + stringArray[35]));
                        finicialText.setText(Html.fromHtml("<b><i>Financial Need:</i></b> " +stringArray[36]));

                        // Coeducational status (field 37) uses the colored label style, unlike the
                        // demographic lines that follow.
                        coeduText.setText(Html.fromHtml("<b><i><font color='#ffffff'>Coeducational:</font></i></b> " + stringArray[37]));

                        // Fields 41 to 47 are the ethnicity and residency breakdown. Field 48 is
                        // average age, shown just below.
                        aiText.setText(Html.fromHtml("<b><i>American Indian/Alaskan Native:</i></b> " + stringArray[41]));
                        asianText.setText(Html.fromHtml("<b><i>Asian American:</i></b> " +stringArray[42]));
                        hiText.setText(Html.fromHtml("<b><i>Hispanic/Latino:</i></b> " + stringArray[43]));
                        piText.setText(Html.fromHtml("<b><i>Native Hawaiian/ Pacific Islander:</i></b> " + stringArray[44]));
                        whiteText.setText(Html.fromHtml("<b><i>White/Caucasian:</i></b> "+ stringArray[45]));
                        nrText.setText(Html.fromHtml("<b><i>No Response:</i></b> " + stringArray[46]));
                        internationalText.setText(Html.fromHtml("<b><i>International:</i></b> " +stringArray[47]));
                        average_ageText.setText(Html.fromHtml("<b><i>Average Age:</i></b> "+ stringArray[48]));
                        fysrText.setText(Html.fromHtml("<b><i>First-Year Students Returning:</i></b> " + stringArray[49]));
                        // Fields 50 to 52 give graduation rates within 4, 5 and 6 years, in that
                        // order.
                        sgwfText.setText(Html.fromHtml("<b><i>Students Graduating Within 4 Years:</i></b> " + stringArray[50]));
                        sgwfiveText.setText(Html.fromHtml("<b><i>Students Graduating Within 5 Years:</i></b> " + stringArray[51]));
                        sgwsText.setText(Html.fromHtml("<b><i>Students Graduating Within 6 Years:</i></b> " +stringArray[52]));

                        employmentText.setText(Html.fromHtml("<b><i>Graduates Offered Full-Time Employment Within 6 Months:</i></b> "+ stringArray[53]));
                        studyText.setText(Html.fromHtml("<b><i>Graduates Pursuing Advanced Study Directly:</i></b> " + stringArray[54]));
                        // Campus setting fields 55 to 59 follow. Field 60, college housing, was
                        // already written before the branch.
                        campusText.setText(Html.fromHtml("<b><i><font color='#512da8'>Campus Size:</font></i></b> " + stringArray[55]));
                        areaText.setText(Html.fromHtml("<b><i><font color='#512da8'>Nearest Metropolitan Area:</font></i></b> " + stringArray[56]));
                        environText.setText(Html.fromHtml("<b><i><font color='#512da8'>Environment:</font></i></b> " + stringArray[57]));
                        tmText.setText(Html.fromHtml("<b><i>Temperature:</i></b> " + stringArray[58]));
                        rainText.setText(Html.fromHtml("<b><i>Rain:</i></b> " + stringArray[59]));

                        // Fields 61 to 64 are the remaining housing details. Field 65, housing
                        // assistance, was written before the branch.
                        sichText.setText(Html.fromHtml("<b><i>Students in College Housing:</i></b> " + stringArray[61]));
                        requireText.setText(Html.fromHtml("<b><i>Housing Requirements:</i></b> " + stringArray[62]));
                        fhgText.setText(Html.fromHtml("<b><i>Freshman Housing Guarantee:</i></b> " +stringArray[63]));
                        slocText.setText(Html.fromHtml("<b><i>Students Living Off Campus/Commuting:</i></b> " + stringArray[64]));

                        // Field 69 sits between the security fields 66 to 68 written earlier and
                        // the services fields 70 to 72. Only this field among them is
                        // default-only.
                        eoheText.setText(Html.fromHtml("<b><i><font color='#ffffff'>Electronically Operated Housing Entrances:</font></i></b> " + stringArray[69]));
                        confText.setText(Html.fromHtml("<b><i>Athletic Conferences:</i></b> " + stringArray[73]));
                        mascotText.setText(Html.fromHtml("<b><i>Mascot:</i></b> " + stringArray[74]));
                        // Academic options from fields 77 to 86 run in order through faculty
                        // counts and degrees.
                        sessionText.setText(Html.fromHtml("<b><i><font color='#512da8'>Summer Session:</font></i></b> " + stringArray[77]));
                        abroadText.setText(Html.fromHtml("<b><i><font color='#512da8'>Study Abroad:</font></i></b> " + stringArray[78]));
                        olText.setText(Html.fromHtml("<b><i><font color='#512da8'>Online Degrees:</font></i></b> " + stringArray[79]));
                        ge_ccText.setText(Html.fromHtml("<b><i>General Education/Core Curriculum:</i></b> " + stringArray[80]));
                        compText.setText(Html.fromHtml("<b><i>Computer:</i></b> " + stringArray[81]));
                        langText.setText(Html.fromHtml("<b><i>Foreign Language:</i></b> " + stringArray[82]));
                        mathText.setText(Html.fromHtml("<b><i>Math/Science:</i></b> " + stringArray[83]));
                        ftText.setText(Html.fromHtml("<b><i>Full-Time Faculty:</i></b> " + stringArray[84]));
                        ptText.setText(Html.fromHtml("<b><i>Part-Time Faculty:</i></b> " + stringArray[85]));
                        ftf_phdText.setText(Html.fromHtml("<b><i>Full-Time Faculty with Ph.D./Terminal Degree:</i></b> " + stringArray[86]));
                        // Class sizes are given as two ordered runs: fields 87 to 93 for rc_ and
                        // fields 94 to 100 for lc_.
                        rc_2Text.setText(Html.fromHtml("<b><i>2-9 students:</i></b> " + stringArray[87]));
                        rc_10Text.setText(Html.fromHtml("<b><i>10-19 students:</i></b> " + stringArray[88]));
                        rc_20Text.setText(Html.fromHtml("<b><i>20-29 students:</i></b> " + stringArray[89]));
                        rc_30Text.setText(Html.fromHtml("<b><i>30-39 students:</i></b> " + stringArray[90]));
                        rc_40Text.setText(Html.fromHtml("<b><i>40-49 students:</i></b> " + stringArray[91]));
                        rc_50Text.setText(Html.fromHtml("<b><i>50-99 students:</i></b> " + stringArray[92]));
                        rc_100Text.setText(Html.fromHtml("<b><i>Over 100 Students:</i></b> " + stringArray[93]));
                        lc_2Text.setText(Html.fromHtml("<b><i>2-9 students:</i></b> " + stringArray[94]));
                        lc_10Text.setText(Html.fromHtml("<b><i>10-19 students:</i></b> " + stringArray[95]));
                        lc_20Text.setText(Html.fromHtml("<b><i>20-29 students:</i></b> " + stringArray[96]));
                        lc_30Text.setText(Html.fromHtml("<b><i>30-39 students:</i></b> " + stringArray[97]));
                        lc_40Text.setText(Html.fromHtml("<b><i>40-49 students:</i></b> " + stringArray[98]));
                        lc_50Text.setText(Html.fromHtml("<b><i>50-99 students:</i></b> " + stringArray[99]));
                        lc_100Text.setText(Html.fromHtml("<b><i>Over 100 Students:</i></b> " + stringArray[100]));
                        // Fields 101 to 103 are credit policies. Field 104, the library, was
                        // written before the branch; field 105, holdings, follows.
                        ibText.setText(Html.fromHtml("<b><i>International Baccalaureate:</i></b> " + stringArray[101]));
                        apText.setText(Html.fromHtml("<b><i>Advanced Placement (AP) Examinations:</i></b> " + stringArray[102]));
                        sophText.setText(Html.fromHtml("<b><i>Sophomore Standing:</i></b> " + stringArray[103]));
                        holdingsText.setText(Html.fromHtml("<b><i><font color='#ffffff'>Holdings:</font></i></b></b> " + stringArray[105]));
                        coText.setText(Html.fromHtml("<b><i>Computer Ownership:</i></b> "+ stringArray[106]));
                        caocText.setText(Html.fromHtml("<b><i>Computers Available on Campus:</i></b> "+ stringArray[107]));
                        internetText.setText(Html.fromHtml("<b><i>Internet/E-mail Access:</i></b> " + stringArray[108]));
                        // Fields 109 to 114 are cost fields. Field 109 is in-state and field 110
                        // out-of-state total cost, with tuition paired the same way at 111 and
                        // 112.
                        tcText.setText(Html.fromHtml("<b><i>Total Cost(in-state):</i></b> " + stringArray[109]));
                        tc_outText.setText(Html.fromHtml("<b><i>Total Cost(out-state):</i></b> " + stringArray[110]));
                        tfText.setText(Html.fromHtml("<b><i>Tuition and Fees(in-state):</i></b> " + stringArray[111]));
                        tf_outText.setText(Html.fromHtml("<b><i>Tuition and Fees(out-state):</i></b> " + stringArray[112]));
                        roomText.setText(Html.fromHtml("<b><i>Room and Board:</i></b> " + stringArray[113]));
                        paymentText.setText(Html.fromHtml("<b><i>Payment Plans:</i></b> " + stringArray[114]));
                        // Fields 115 to 121 are GPA and test scores. This is the highest index the
                        // default branch reads apart from 129 and 130.
                        gpaText.setText(Html.fromHtml("<b><i>Average GPA:</i></b> " + stringArray[115]));
                        sat_rsText.setText(Html.fromHtml("<b><i>SAT Critical Reading Score:</i></b> " + stringArray[116]));
                        sat_wsText.setText(Html.fromHtml("<b><i>SAT Writing Score:</i></b> " + stringArray[117]));
                        sat_msText.setText(Html.fromHtml("<b><i>SAT Maths Score:</i></b> " + stringArray[118]));
                        act_engText.setText(Html.fromHtml("<b><i>ACT English Score:</i></b> " + stringArray[119]));
                        act_msText.setText(Html.fromHtml("<b><i>ACT Maths Score:</i></b> " + stringArray[120]));
                        act_scoreText.setText(Html.fromHtml("<b><i>Typical ACT Score:</i></b> "+ stringArray[121]));

                        // The street address and the city/state/zip are joined with one space. For
                        // example, fields "X" and "Y" give the query "X Y".
                        String address = stringArray[13].concat(" " + stringArray[14]);
                        // The query text is placed into the href without URL encoding. The visible
                        // link text is the location (field 4).
                        String data = "<b><i>Location: </i></b> " + "<a href=\"http://maps.google.com/maps?q=" + address + "\">"
                                + stringArray[4] + "</a>";

                        // This overwrites the plain label set at the start of the branch with an
                        // anchor parsed by Html.fromHtml.
                        locationText.setText(Html.fromHtml(data));
                        // LinkMovementMethod is what makes the anchor respond to taps. Without it
                        // the link is drawn but does nothing when touched.
                        locationText.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    // Field 129 names the image file. For example, "abc" produces a path ending in
                    // /images/abc.jpg.
                    String url_image = stringArray[129];
                    // A new ImageTask is created each time and given the background view.
                    // backgroundImg is not null-checked, so it must still exist here for
                    // getContext() to work.
                    ImageTask task = new ImageTask(backgroundImg);
                    // The string passed to execute is what BaseAddress.of returns for this context
                    // and URL. Loading and showing the image are left to ImageTask.
                    task.execute(BaseAddress.of(backgroundImg.getContext(), "https://data.example/wod_universities/images/"+url_image+".jpg"));
                    // Reached only on a successful parse, so after a null result the progress bar
                    // keeps whatever visibility it had. The bar's reference is not null-checked.
                    progressBarWeakReference.get().setVisibility(View.GONE);
                }

            }
        }
    }

}
