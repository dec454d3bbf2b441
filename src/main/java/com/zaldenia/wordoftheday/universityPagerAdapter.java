/*
 * Builds the pages of a swipeable pager, one per index, and each page shows one university's
 * detail sheet inflated from a single layout. For every page, instantiateItem looks up the sheet's
 * views, may fill four banner ad slots, and relabels or hides sections when the stored country is
 * not the default. It then hands nearly all the field views and a query URL to a DownloaderTask
 * that fills them. The page count comes only from setCount and the page titles from the
 * constructor's array. The ad views and the ad request live in fields shared by instantiateItem
 * and loadBanner, so loadBanner works only after both have been set earlier in the same call.
 */
package com.zaldenia.wordoftheday;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A pager adapter whose pages are plain inflated views rather than fragments, with one university
 * per page index.
 */
public class universityPagerAdapter extends PagerAdapter {
    Context context;
    String[] titles;
    TextView dynamicTextView;
    LayoutInflater layoutInflater;
    View itemView;
    /**
     * Built in instantiateItem, either non-personalized or default, and read by loadBanner for all
     * four ad views.
     */
    AdRequest request;
    String result;
    /**
     * These four fields are replaced on every instantiateItem call, so they always hold the ad
     * views of the most recently built page.
     */
    private AdView adView;
    private AdView adView1;
    private AdView adView2;
    private AdView adView3;
    /**
     * The page count reported to the pager; it stays zero until setCount is called.
     */
    int count;
    String[] detail;
    /**
     * Consent status as read on the latest instantiateItem call; an empty value is treated as
     * non-personalized.
     */
    String strconsentstatus;

    /**
     * The context is later cast to Activity for its intent and window manager, so it must be an
     * Activity; titles needs an entry for every page index the pager asks for.
     */
    public universityPagerAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;

    }

    @Override
    public int getCount() {
        // Returns whatever setCount last stored, so the pager shows no pages until setCount has
        // been called.
        return count;
    }

    /**
     * Stores the page count reported by getCount and writes it to the log under the tag count.
     */
    public void setCount(int count) {
        this.count = count;
        Log.i("count",count+"");
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view itself as its key object, so a plain
        // identity check is enough to match a view to its key.
        return view == o;
    }

    /**
     * Builds one page: it inflates the layout, sets up ads, adapts the layout to the country,
     * starts the download unless the position is listed as stored, and attaches the view to the
     * container.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The inflater and the page view are both kept in fields that each call overwrites, so
        // after this method they refer to the latest page built, not necessarily the one on
        // screen.
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null parent the attach flag has no effect, so the view is not attached here; it
        // is added to the container by hand at the end of this method.
        itemView = layoutInflater.inflate(R.layout.upager_item, null, true);

        // Each lookup searches only the newly inflated page, so every view found here belongs to
        // this page alone and is not shared with other pages.
        CardView academics_card = itemView.findViewById(R.id.academics_card);
        TextView name = itemView.findViewById(R.id.name);
        TextView found = itemView.findViewById(R.id.found);
        ImageView image = itemView.findViewById(R.id.image);

        TextView sf_ratio = itemView.findViewById(R.id.sf_ratio);
        TextView sc_type = itemView.findViewById(R.id.sc_type);
        TextView location = itemView.findViewById(R.id.location);
        TextView rate = itemView.findViewById(R.id.rate);
        TextView exam = itemView.findViewById(R.id.exam);
        TextView difficulty = itemView.findViewById(R.id.difficulty);

        TextView hsg = itemView.findViewById(R.id.hsg);
        TextView sa_score = itemView.findViewById(R.id.sa_score);
        TextView sat_policy = itemView.findViewById(R.id.sat_policy);
        TextView act_policy = itemView.findViewById(R.id.act_policy);

        TextView address = itemView.findViewById(R.id.address);
        TextView city_zip = itemView.findViewById(R.id.city_zip);
        TextView phone = itemView.findViewById(R.id.phone);
        TextView fax = itemView.findViewById(R.id.fax);
        TextView email = itemView.findViewById(R.id.email);
        TextView website = itemView.findViewById(R.id.website);

        TextView deadline = itemView.findViewById(R.id.deadline);
        TextView fee = itemView.findViewById(R.id.fee);
        TextView fee_waiver = itemView.findViewById(R.id.fee_waiver);

        TextView defer = itemView.findViewById(R.id.defer);
        TextView transfer = itemView.findViewById(R.id.transfer);
        TextView adm_notification = itemView.findViewById(R.id.adm_notification);
        TextView offer_adm = itemView.findViewById(R.id.offer_adm);
        TextView wl_used = itemView.findViewById(R.id.wl_used);

        TextView early_do = itemView.findViewById(R.id.early_do);
        TextView early_ao = itemView.findViewById(R.id.early_ao);
        TextView early_ad = itemView.findViewById(R.id.early_ad);
        TextView early_an = itemView.findViewById(R.id.early_an);

        TextView common_apl = itemView.findViewById(R.id.common_apl);
        TextView uca = itemView.findViewById(R.id.uca);
        TextView interview = itemView.findViewById(R.id.interview);
        TextView statement = itemView.findViewById(R.id.statement);
        TextView lor = itemView.findViewById(R.id.lor);

        TextView finicial = itemView.findViewById(R.id.finicial);
        TextView coeducational = itemView.findViewById(R.id.coeducational);
        TextView aug = itemView.findViewById(R.id.aug);

        TextView women = itemView.findViewById(R.id.women);
        TextView men = itemView.findViewById(R.id.men);
        TextView ai_an = itemView.findViewById(R.id.ai_an);
        TextView asian = itemView.findViewById(R.id.asian);
        TextView hispanic = itemView.findViewById(R.id.hispanic);
        TextView nh_pi = itemView.findViewById(R.id.nh_pi);
        TextView white = itemView.findViewById(R.id.white);
        TextView nr = itemView.findViewById(R.id.nr);
        TextView international = itemView.findViewById(R.id.international);

        TextView avg_age = itemView.findViewById(R.id.avg_age);
        TextView fysr = itemView.findViewById(R.id.fysr);
        TextView sgwf = itemView.findViewById(R.id.sgwf);
        TextView sgwfive = itemView.findViewById(R.id.sgwfive);
        TextView sgws = itemView.findViewById(R.id.sgws);

        TextView employment = itemView.findViewById(R.id.employment);
        TextView advanced_study = itemView.findViewById(R.id.advanced_study);

        TextView campus_size = itemView.findViewById(R.id.campus_size);
        TextView nearest_area = itemView.findViewById(R.id.nearest_area);
        TextView environment = itemView.findViewById(R.id.environment);
        TextView temperature = itemView.findViewById(R.id.temperature);
        TextView rain = itemView.findViewById(R.id.rain);
        TextView clg_housing = itemView.findViewById(R.id.clg_housing);

        TextView sich = itemView.findViewById(R.id.sich);
        TextView requirements = itemView.findViewById(R.id.requirements);
        TextView fhg = itemView.findViewById(R.id.fhg);

        TextView sloc = itemView.findViewById(R.id.sloc);
        TextView ocha = itemView.findViewById(R.id.ocha);
        TextView alarm = itemView.findViewById(R.id.alarm);
        TextView patrols = itemView.findViewById(R.id.patrols);
        TextView lnt = itemView.findViewById(R.id.lnt);
        TextView eohe = itemView.findViewById(R.id.eohe);

        TextView health = itemView.findViewById(R.id.health);
        TextView counseling = itemView.findViewById(R.id.counseling);
        TextView child_care = itemView.findViewById(R.id.child_care);
        TextView conferences = itemView.findViewById(R.id.conferences);

        TextView mascot = itemView.findViewById(R.id.mascot);
        TextView colors = itemView.findViewById(R.id.colors);
        TextView cal_system = itemView.findViewById(R.id.cal_system);
        TextView session = itemView.findViewById(R.id.session);
        TextView abroad = itemView.findViewById(R.id.abroad);

        TextView ol_degree = itemView.findViewById(R.id.ol_degree);
        TextView ge_cc = itemView.findViewById(R.id.ge_cc);
        TextView computer = itemView.findViewById(R.id.computer);
        TextView language = itemView.findViewById(R.id.language);
        TextView math_science = itemView.findViewById(R.id.math_science);

        TextView ftf = itemView.findViewById(R.id.ftf);
        TextView ptf = itemView.findViewById(R.id.ptf);
        TextView ftf_phd = itemView.findViewById(R.id.ftf_phd);

        TextView rc_2 = itemView.findViewById(R.id.rc_2);
        TextView rc_10 = itemView.findViewById(R.id.rc_10);
        TextView rc_20 = itemView.findViewById(R.id.rc_20);
        TextView rc_30 = itemView.findViewById(R.id.rc_30);
        TextView rc_40 = itemView.findViewById(R.id.rc_40);
        TextView rc_50 = itemView.findViewById(R.id.rc_50);
        TextView rc_100 = itemView.findViewById(R.id.rc_100);

        TextView lc_2 = itemView.findViewById(R.id.lc_2);
        TextView lc_10 = itemView.findViewById(R.id.lc_10);
        TextView lc_20 = itemView.findViewById(R.id.lc_20);
        TextView lc_30 = itemView.findViewById(R.id.lc_30);
        TextView lc_40 = itemView.findViewById(R.id.lc_40);
        TextView lc_50 = itemView.findViewById(R.id.lc_50);
        TextView lc_100 = itemView.findViewById(R.id.lc_100);

        TextView ib = itemView.findViewById(R.id.ib);
        TextView ape = itemView.findViewById(R.id.ape);
        TextView sophomore = itemView.findViewById(R.id.sophomore);
        TextView laoc = itemView.findViewById(R.id.laoc);
        TextView holdings = itemView.findViewById(R.id.holdings);
        TextView co = itemView.findViewById(R.id.co);
        TextView caoc = itemView.findViewById(R.id.caoc);
        TextView internet = itemView.findViewById(R.id.internet);
        TextView tc_in = itemView.findViewById(R.id.tc_in);
        TextView tc_out = itemView.findViewById(R.id.tc_out);
        TextView tf_in = itemView.findViewById(R.id.tf_in);
        TextView tf_out = itemView.findViewById(R.id.tf_out);
        TextView room = itemView.findViewById(R.id.room);
        TextView payment = itemView.findViewById(R.id.payment);
        TextView gpa = itemView.findViewById(R.id.gpa);

        TextView sat_rs = itemView.findViewById(R.id.sat_rs);
        TextView sat_ws = itemView.findViewById(R.id.sat_ws);
        TextView sat_ms = itemView.findViewById(R.id.sat_ms);
        TextView act_eng = itemView.findViewById(R.id.act_eng);
        TextView act_ms = itemView.findViewById(R.id.act_ms);
        TextView act_score = itemView.findViewById(R.id.act_score);

        TextView mpm1 = itemView.findViewById(R.id.mpm1);
        TextView mpm2 = itemView.findViewById(R.id.mpm2);
        TextView mpm3 = itemView.findViewById(R.id.mpm3);
        TextView mpm4 = itemView.findViewById(R.id.mpm4);

        TextView da1 = itemView.findViewById(R.id.da1);
        TextView da2 = itemView.findViewById(R.id.da2);
        TextView da3 = itemView.findViewById(R.id.da3);

        TextView rank = itemView.findViewById(R.id.rank);

        // Handed to the download task together with the field views.
        ProgressBar progressBar = itemView.findViewById(R.id.progressBar3);

        TextView addmission = itemView.findViewById(R.id.addmission);
        TextView examination = itemView.findViewById(R.id.examination);
        TextView appl_form = itemView.findViewById(R.id.appl_form);
        TextView appl_req = itemView.findViewById(R.id.appl_req);
        TextView ethinicity = itemView.findViewById(R.id.ethinicity);
        TextView under  = itemView.findViewById(R.id.under);
        TextView after  = itemView.findViewById(R.id.after);
        TextView campus  = itemView.findViewById(R.id.campus);
        TextView weather = itemView.findViewById(R.id.weather);
        TextView athlectics = itemView.findViewById(R.id.athlectics);
        TextView acedimcs=  itemView.findViewById(R.id.acedimcs);
        TextView curriculum = itemView.findViewById(R.id.curriculum);
        TextView faculty= itemView.findViewById(R.id.faculty);
        TextView regular= itemView.findViewById(R.id.regular);
        TextView discussion = itemView.findViewById(R.id.discussion);
        TextView adv_place = itemView.findViewById(R.id.adv_place);
        TextView computing = itemView.findViewById(R.id.computing);
        TextView tution = itemView.findViewById(R.id.tution);
        TextView qualifications = itemView.findViewById(R.id.qualifications);
        TextView sat = itemView.findViewById(R.id.sat);
        TextView act = itemView.findViewById(R.id.act);

        // Divider lines that are hidden along with their sections when the country is not the
        // default.
        View line7 = itemView.findViewById(R.id.line7);
        View line6 = itemView.findViewById(R.id.line6);

        View line11 = itemView.findViewById(R.id.line11);
        View line12 = itemView.findViewById(R.id.line12);
        View line13 = itemView.findViewById(R.id.line13);
        View line14 = itemView.findViewById(R.id.line14);

        View line19 = itemView.findViewById(R.id.line19);
        View line20 = itemView.findViewById(R.id.line20);
        View line21 = itemView.findViewById(R.id.line21);
        View line22 = itemView.findViewById(R.id.line22);
        View line23 = itemView.findViewById(R.id.line23);

        View line26 = itemView.findViewById(R.id.line26);
        View line27 = itemView.findViewById(R.id.line27);
        View line28 = itemView.findViewById(R.id.line28);
        View line29 = itemView.findViewById(R.id.line29);
        View line18 = itemView.findViewById(R.id.line18);
        View line9= itemView.findViewById(R.id.line9);
        View line25= itemView.findViewById(R.id.line25);
        View adline= itemView.findViewById(R.id.adline);
        View adline4= itemView.findViewById(R.id.adline4);
        View adline3= itemView.findViewById(R.id.adline3);
        TextView early= itemView.findViewById(R.id.early);
        TextView dates= itemView.findViewById(R.id.dates);

        // The four ad cards are shown only inside the free or unset purchase-status branch below.
        CardView ad1_card = itemView.findViewById(R.id.ad1_card);
        CardView ad2_card = itemView.findViewById(R.id.ad2_card);
        CardView ad3_card = itemView.findViewById(R.id.ad3_card);
        CardView ad4_card = itemView.findViewById(R.id.ad4_card);


        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.mlapp", 0);
        // With nothing stored this falls back to pstatus, which the check below treats like free,
        // so ads are shown unless some other status has been saved.
        String PAcStatus = sharedPreferences.getString("PAcStatus", "pstatus");

        SharedPreferences consentsdk = context.getSharedPreferences("consentsdk", 0);
        // An empty default means no consent has been recorded.
        strconsentstatus = consentsdk.getString("consentstatus", "");

        SharedPreferences adPreferences = context.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
        // The banner flag defaults to the string true, and the ad unit id defaults to an empty
        // string.
        String banner_ad_status = adPreferences.getString("banner_ad_status", "true");
        String banner_id = adPreferences.getString("banner_id", "");

        // The status is compared without regard to case, so FREE and free both count as the free
        // tier.
        if(PAcStatus.equalsIgnoreCase("free") || PAcStatus.equalsIgnoreCase("pstatus") ) {
            ad1_card.setVisibility(View.VISIBLE);
            // A missing consent status is handled exactly like an explicit non-personalized
            // choice.
            if(strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus) )
            {

                Bundle extras = new Bundle();
                // The npa extra set to 1 is the AdMob adapter's flag for requesting
                // non-personalized ads.
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                        .build();
            }
            else
            {
                // Any other nonempty consent value gets a default request with no extras.
                request =  new AdRequest.Builder().build();
            }
            FrameLayout adViewContainer = itemView.findViewById(R.id.ad_view_container);
            FrameLayout adViewContainer1 = itemView.findViewById(R.id.ad_view_container1);
            FrameLayout adViewContainer2 = itemView.findViewById(R.id.ad_view_container2);
            FrameLayout adViewContainer3 = itemView.findViewById(R.id.ad_view_container3);

            // Four new ad views are created for each page and assigned to the shared fields,
            // replacing those of any earlier page; all four use the same unit id.
            adView =  new AdView(context);
            adView1 =  new AdView(context);
            adView2 = new AdView(context);
            adView3 = new AdView(context);

            adView.setAdUnitId(banner_id);
            adView1.setAdUnitId(banner_id);
            adView2.setAdUnitId(banner_id);
            adView3.setAdUnitId(banner_id);

            adViewContainer.addView(adView);
            adViewContainer1.addView(adView1);
            adViewContainer2.addView(adView2);
            adViewContainer3.addView(adView3);
            // Ads load only if the stored flag is exactly the lowercase string true and the device
            // API level is above 24; otherwise the containers keep ad views that are never loaded.
            if (banner_ad_status.equals("true") && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                loadBanner();
            }
            // Cards two to four become visible whether or not the banners were loaded.
            ad2_card.setVisibility(View.VISIBLE);
            ad3_card.setVisibility(View.VISIBLE);
            ad4_card.setVisibility(View.VISIBLE);
        }

       /* ******************************************************  ******************************************************
       *                                                                                                               *
        *********************************************     GETTING UNIVERSITY DETAILS        **************************
        ******************************************************       ******************************************************
         */


         String category = ((Activity)context).getIntent().getStringExtra("category");
         // Both values come from the hosting activity's intent; a missing extra is null and
         // appears as the text null when concatenated into the URL.
         String subcat = ((Activity)context).getIntent().getStringExtra("sub_category");

        // Reads the stored set of page positions that are not downloaded again; the list copy is
        // used only for the membership test below.
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("pageposition", 0);
        Set<String> set = null;
        set=sharedPreferences2.getStringSet("position", set);
        List<String> list = new ArrayList<>(set);


        SharedPreferences sharedPreferences4 = context.getSharedPreferences("university", 0);
        // Defaults to United_State; any other stored value switches the page to the layout variant
        // below.
        String country = sharedPreferences4.getString("country", "United_State");
        if(!country.equals("United_State"))
        {
            // Two headings are reused for English-language and component-score content, and the
            // US-specific sections, their divider lines, the academics card and three ad lines are
            // hidden.
            addmission.setText("English Language Requirements");
            early.setText("Component Score");
            dates.setVisibility(View.GONE);
            examination.setVisibility(View.GONE);
            appl_form.setVisibility(View.GONE);
            appl_req.setVisibility(View.GONE);
            ethinicity.setVisibility(View.GONE);
            under.setVisibility(View.GONE);
            after.setVisibility(View.GONE);
            campus.setVisibility(View.GONE);
            weather.setVisibility(View.GONE);
            acedimcs.setVisibility(View.GONE);
            curriculum.setVisibility(View.GONE);
            faculty.setVisibility(View.GONE);
            regular.setVisibility(View.GONE);
            discussion.setVisibility(View.GONE);
            adv_place.setVisibility(View.GONE);
            computing.setVisibility(View.GONE);
            tution.setVisibility(View.GONE);
            qualifications.setVisibility(View.GONE);
            sat.setVisibility(View.GONE);
            act.setVisibility(View.GONE);

           line6.setVisibility(View.GONE);
            line7.setVisibility(View.GONE);

            line11.setVisibility(View.GONE);
           line12.setVisibility(View.GONE);
           line13.setVisibility(View.GONE);
            line14.setVisibility(View.GONE);

           line19.setVisibility(View.GONE);
            line20.setVisibility(View.GONE);
            line21.setVisibility(View.GONE);
           line22.setVisibility(View.GONE);
            line23.setVisibility(View.GONE);

            line27.setVisibility(View.GONE);
            line28.setVisibility(View.GONE);
            line29.setVisibility(View.GONE);
            line18.setVisibility(View.GONE);
            line9.setVisibility(View.GONE);
            line25.setVisibility(View.GONE);
            academics_card.setVisibility(View.GONE);
            adline.setVisibility(View.GONE);
            adline4.setVisibility(View.GONE);
            adline3.setVisibility(View.GONE);

        }

        // Guards against a layout without the name view before the download is started.
        if( name != null  ) {

            // Pages already listed in the stored positions are not loaded again
            if(!list.contains(String.valueOf(position)))
            {
                // The page position doubles as the university id in the query, so page 3 asks for
                // id=3 within the intent's category and subcategory and the stored country; the
                // address is passed through BaseAddress.of before it is logged and used.
                String str = BaseAddress.of(context, "https://backend.example/Familylocator/wod_universities/university_details_test.aspx?category="+category+"&id="+position+"&subcategory="+subcat+"&country="+country);
                Log.i("urlstr",str);
            // The task receives every field view plus the image and progress bar so that it can
            // fill this page once the data arrives; the arguments must keep exactly the order of
            // its constructor.
            DownloaderTask task = new DownloaderTask( rank,  name,  found, sf_ratio, sc_type,  location,
                    rate,  exam , difficulty,
                     hsg,  sa_score,  sat_policy,  act_policy, address,   city_zip,
                     phone,fax, email,   website, deadline,   fee,
                     fee_waiver,   defer,transfer,  adm_notification,  offer_adm,   wl_used,
                     early_do,   early_ao,   early_ad,   early_an,   common_apl,   uca,
                     interview,   statement,   lor,finicial,  coeducational,   aug,   women,  men,
                     ai_an,   asian,   hispanic,   nh_pi,   white,   nr,   international,
                     avg_age,   fysr,   sgwf,   sgwfive,   sgws,   employment,   advanced_study,
                     campus_size,   nearest_area,   environment,   temperature,   rain,   clg_housing,
                     sich,  requirements,fhg,   sloc,   ocha,   alarm,   patrols,   lnt,   eohe,
                     health,   counseling,   child_care,   conferences,   mascot,   colors,   cal_system,
                     session,  abroad,   ol_degree,   ge_cc,   computer,   language,   math_science,
                     ftf,   ptf,   ftf_phd,   rc_2,   rc_10,   rc_20,   rc_30,   rc_40,   rc_50,   rc_100,
                     lc_2,   lc_10,   lc_20,   lc_30,   lc_40,   lc_50,   lc_100,   ib,   ape,
                     sophomore,   laoc,   holdings,   co,   caoc,   internet,   tc_in,   tc_out,
                     tf_in,   tf_out,   room,   payment,   gpa,   sat_rs,   sat_ws,   sat_ms, act_eng,
                     act_ms,   act_score,   mpm1,   mpm2,   mpm3,   mpm4,   da1,   da2,   da3,  image, progressBar);

                // The URL is its only argument; this method returns before any details arrive, so
                // the page first appears unfilled.
                task.execute(str);
            }
        }

        // The page has to be attached to the container here, because the inflate call above did
        // not attach it.
        container.addView(itemView);

        return itemView;
    }

    /**
     * Sizes and loads the four ad views now held in the fields, all with one size and the request
     * built in instantiateItem; it must run after those fields have been set.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView1.setAdSize(adSize);
        adView2.setAdSize(adSize);
        adView3.setAdSize(adSize);
        adView.loadAd(request);
        adView1.loadAd(request);
        adView2.loadAd(request);
        adView3.loadAd(request);
    }

    /**
     * Converts the display width from pixels to density-independent units, since the adaptive
     * banner size takes a width in dp, and returns an anchored adaptive size for the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates: 1080 pixels at density 2.625 gives 411.43, so the width passed on is
        // 411.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the constructor's array directly, so an index past its end throws instead of
        // returning a blank title.
        return titles[position];
    }
    @Override
    public int getItemPosition(Object object){
        // Defers to the base class, which reports every page as unchanged, so existing pages are
        // kept rather than rebuilt when the data set changes.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Reads the stored position set again, as instantiateItem does.
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("pageposition", 0);
        Set<String> set = null;
        set=sharedPreferences2.getStringSet("position", set);
        List<String> list = new ArrayList<>(set);

        list.contains(String.valueOf(position));
        // The cast works because every key object is the page view itself.
        container.removeView((View) view);

    }

    /**
     * Groups three views of a page: the name and found text views and a progress bar.
     */
    static class ViewHolder {

        TextView name;
        TextView found;
        ProgressBar pb;

    }
}
