/*
 * Binds the views of the upager_item layout to typed, final fields so callers can reach each one
 * without their own findViewById calls. inflate builds the view tree from R.layout.upager_item,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every id under that
 * root and stops at the first required view it cannot find, throwing a NullPointerException that
 * names the id; otherwise it passes every view to the private constructor. Eight FrameLayout slots
 * are looked up without a check and may be null. A finished instance never changes, and getRoot
 * returns the RelativeLayout that every field lives under.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * Suppresses unused-member warnings: the public fields exist to be read by whoever holds a
 * binding, not by this class, so most of them have no reader here.
 */
@SuppressWarnings("unused")
public final class UpagerItemBinding implements ViewBinding {
  /**
   * The top view of the layout as bound, kept private and returned through getRoot. bind obtains
   * it by casting the View it receives, so it is always the object the caller passed in, never a
   * child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First required view and also the first one bind checks, so a root with none of these ids
   * reports abroad in its exception message. It is declared TextView, so the view carrying
   * R.id.abroad must be a TextView or a subclass; any other view type fails with a
   * ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final TextView abroad;

  /**
   * One of eleven CardView fields, all required by bind. Because the lookup result is assigned to
   * a CardView, the element with id academics_card must be a CardView or a subclass, not just any
   * container.
   */
  @NonNull
  public final CardView academicsCard;

  @NonNull
  public final TextView acedimcs;

  @NonNull
  public final TextView act;

  @NonNull
  public final TextView actEng;

  @NonNull
  public final TextView actMs;

  @NonNull
  public final TextView actPolicy;

  @NonNull
  public final TextView actScore;

  /**
   * Required like ad2Card to ad4Card: a layout without one of these four cards makes bind throw,
   * even though the adViewContainer and flAdplaceholder FrameLayouts are optional. Removing a card
   * from the layout while keeping its lookup makes every bind call throw.
   */
  @NonNull
  public final CardView ad1Card;

  @NonNull
  public final CardView ad2Card;

  @NonNull
  public final CardView ad3Card;

  @NonNull
  public final CardView ad4Card;

  /**
   * Nullable: bind stores whatever findViewById returns for ad_view_container, so this is null
   * when the inflated layout has no view with that id. Callers must null-check it, and the three
   * numbered containers, before adding children or changing visibility.
   */
  @Nullable
  public final FrameLayout adViewContainer;

  @Nullable
  public final FrameLayout adViewContainer1;

  @Nullable
  public final FrameLayout adViewContainer2;

  @Nullable
  public final FrameLayout adViewContainer3;

  @NonNull
  public final TextView addmission;

  @NonNull
  public final TextView address;

  /**
   * Declared as plain View, so any view class carrying the adline id passes the lookup; only its
   * absence makes bind fail. adline2 to adline4 follow the same rule.
   */
  @NonNull
  public final View adline;

  @NonNull
  public final View adline2;

  @NonNull
  public final View adline3;

  @NonNull
  public final View adline4;

  @NonNull
  public final TextView admNotification;

  @NonNull
  public final TextView advPlace;

  @NonNull
  public final TextView advancedStudy;

  @NonNull
  public final TextView after;

  @NonNull
  public final TextView aiAn;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final TextView ape;

  @NonNull
  public final TextView applForm;

  @NonNull
  public final TextView applReq;

  @NonNull
  public final TextView apply;

  @NonNull
  public final CardView applyCard;

  @NonNull
  public final TextView asian;

  @NonNull
  public final TextView athlectics;

  @NonNull
  public final TextView aug;

  @NonNull
  public final TextView avgAge;

  @NonNull
  public final TextView calSystem;

  @NonNull
  public final TextView campus;

  @NonNull
  public final CardView campusCard;

  @NonNull
  public final TextView campusSize;

  @NonNull
  public final TextView caoc;

  @NonNull
  public final TextView childCare;

  @NonNull
  public final TextView cityZip;

  @NonNull
  public final TextView clgHousing;

  @NonNull
  public final TextView co;

  @NonNull
  public final TextView coeducational;

  @NonNull
  public final TextView colors;

  @NonNull
  public final TextView commonApl;

  @NonNull
  public final TextView computer;

  @NonNull
  public final TextView computing;

  @NonNull
  public final TextView conferences;

  @NonNull
  public final TextView counseling;

  @NonNull
  public final TextView curriculum;

  @NonNull
  public final TextView da1;

  @NonNull
  public final TextView da1txt;

  @NonNull
  public final TextView da2;

  @NonNull
  public final TextView da3;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView defer;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView discussion;

  @NonNull
  public final TextView early;

  @NonNull
  public final TextView earlyAd;

  @NonNull
  public final TextView earlyAn;

  @NonNull
  public final TextView earlyAo;

  @NonNull
  public final TextView earlyDo;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView employment;

  @NonNull
  public final TextView environment;

  @NonNull
  public final TextView eohe;

  @NonNull
  public final TextView ethinicity;

  @NonNull
  public final TextView exam;

  @NonNull
  public final TextView examination;

  @NonNull
  public final TextView faculty;

  @NonNull
  public final TextView fax;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeWaiver;

  @NonNull
  public final TextView fhg;

  @NonNull
  public final TextView finicial;

  /**
   * Nullable like the adViewContainer fields: null when fl_adplaceholder is absent from the
   * inflated layout. The optional placeholders are this one and those suffixed 1, 3 and 4; no
   * field uses the suffix 2.
   */
  @Nullable
  public final FrameLayout flAdplaceholder;

  @Nullable
  public final FrameLayout flAdplaceholder1;

  @Nullable
  public final FrameLayout flAdplaceholder3;

  @Nullable
  public final FrameLayout flAdplaceholder4;

  @NonNull
  public final TextView found;

  @NonNull
  public final TextView ftf;

  @NonNull
  public final TextView ftfPhd;

  @NonNull
  public final TextView fysr;

  @NonNull
  public final TextView geCc;

  @NonNull
  public final TextView gpa;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView hispanic;

  @NonNull
  public final TextView holdings;

  @NonNull
  public final TextView housing;

  @NonNull
  public final TextView hsg;

  @NonNull
  public final TextView ib;

  /**
   * The only ImageView field. The view with R.id.image must be an ImageView or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView international;

  @NonNull
  public final TextView internet;

  @NonNull
  public final TextView interview;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView laoc;

  /**
   * The lc fields are bound in string order of their ids: lc_10, lc_100, lc_2, lc_20, lc_30,
   * lc_40, lc_50, not numeric order. The rc fields follow the same pattern. This order decides
   * which id the exception names when several are absent.
   */
  @NonNull
  public final TextView lc10;

  @NonNull
  public final TextView lc100;

  @NonNull
  public final TextView lc2;

  @NonNull
  public final TextView lc20;

  @NonNull
  public final TextView lc30;

  @NonNull
  public final TextView lc40;

  @NonNull
  public final TextView lc50;

  @NonNull
  public final TextView libraries;

  @NonNull
  public final CardView librariesCard;

  /**
   * First of thirty-one View fields, line1 to line31. All are required and typed as plain View, so
   * each can be any view class. They are declared and checked in string order, so line10 to line19
   * come before line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line16;

  @NonNull
  public final View line17;

  @NonNull
  public final View line18;

  @NonNull
  public final View line19;

  @NonNull
  public final View line2;

  @NonNull
  public final View line20;

  @NonNull
  public final View line21;

  @NonNull
  public final View line22;

  @NonNull
  public final View line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line26;

  @NonNull
  public final View line27;

  @NonNull
  public final View line28;

  @NonNull
  public final View line29;

  @NonNull
  public final View line3;

  @NonNull
  public final View line30;

  @NonNull
  public final View line31;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final TextView lnt;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView lor;

  @NonNull
  public final TextView mascot;

  @NonNull
  public final TextView mathScience;

  @NonNull
  public final TextView men;

  @NonNull
  public final TextView mpm1;

  @NonNull
  public final TextView mpm1txt;

  @NonNull
  public final TextView mpm2;

  @NonNull
  public final TextView mpm3;

  @NonNull
  public final TextView mpm4;

  /**
   * Typed CardView, so the view with id mpm_rel must be a CardView. It is the only CardView field
   * whose name does not end in Card.
   */
  @NonNull
  public final CardView mpmRel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nearestArea;

  @NonNull
  public final TextView nhPi;

  @NonNull
  public final TextView nr;

  @NonNull
  public final TextView ocha;

  @NonNull
  public final TextView offerAdm;

  @NonNull
  public final TextView olDegree;

  @NonNull
  public final TextView patrols;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView personal;

  @NonNull
  public final TextView phone;

  /**
   * The only ProgressBar field. Its resource id keeps the camelCase spelling progressBar3, so the
   * field name and id name match exactly, unlike snake_case ids such as act_eng that map to
   * actEng.
   */
  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView ptf;

  @NonNull
  public final TextView qualifications;

  @NonNull
  public final TextView rain;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rc10;

  @NonNull
  public final TextView rc100;

  @NonNull
  public final TextView rc2;

  @NonNull
  public final TextView rc20;

  @NonNull
  public final TextView rc30;

  @NonNull
  public final TextView rc40;

  @NonNull
  public final TextView rc50;

  @NonNull
  public final TextView regular;

  @NonNull
  public final TextView requirements;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView saScore;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView satMs;

  @NonNull
  public final TextView satPolicy;

  @NonNull
  public final TextView satRs;

  @NonNull
  public final TextView satWs;

  @NonNull
  public final TextView scType;

  @NonNull
  public final TextView security;

  @NonNull
  public final CardView securityCard;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView sfRatio;

  @NonNull
  public final TextView sgwf;

  @NonNull
  public final TextView sgwfive;

  @NonNull
  public final TextView sgws;

  @NonNull
  public final TextView sich;

  @NonNull
  public final TextView sloc;

  @NonNull
  public final TextView sophomore;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView stdBody;

  @NonNull
  public final CardView studentCard;

  @NonNull
  public final TextView tcIn;

  @NonNull
  public final TextView tcOut;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tfIn;

  @NonNull
  public final TextView tfOut;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView tution;

  @NonNull
  public final TextView uca;

  @NonNull
  public final TextView under;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView website;

  @NonNull
  public final TextView white;

  @NonNull
  public final TextView wlUsed;

  /**
   * Last field, and the last view bind checks; reaching it in bind means every earlier required
   * view was found.
   */
  @NonNull
  public final TextView women;

  /**
   * Private, so instances come only from bind, which has already checked every non-null parameter.
   * The call in bind passes arguments by position. Dozens of them share the type TextView or View,
   * so reordering parameters here without matching the call still compiles but puts views in the
   * wrong fields.
   */
  private UpagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView abroad,
      @NonNull CardView academicsCard, @NonNull TextView acedimcs, @NonNull TextView act,
      @NonNull TextView actEng, @NonNull TextView actMs, @NonNull TextView actPolicy,
      @NonNull TextView actScore, @NonNull CardView ad1Card, @NonNull CardView ad2Card,
      @NonNull CardView ad3Card, @NonNull CardView ad4Card, @Nullable FrameLayout adViewContainer,
      @Nullable FrameLayout adViewContainer1, @Nullable FrameLayout adViewContainer2,
      @Nullable FrameLayout adViewContainer3, @NonNull TextView addmission,
      @NonNull TextView address, @NonNull View adline, @NonNull View adline2,
      @NonNull View adline3, @NonNull View adline4, @NonNull TextView admNotification,
      @NonNull TextView advPlace, @NonNull TextView advancedStudy, @NonNull TextView after,
      @NonNull TextView aiAn, @NonNull TextView alarm, @NonNull TextView ape,
      @NonNull TextView applForm, @NonNull TextView applReq, @NonNull TextView apply,
      @NonNull CardView applyCard, @NonNull TextView asian, @NonNull TextView athlectics,
      @NonNull TextView aug, @NonNull TextView avgAge, @NonNull TextView calSystem,
      @NonNull TextView campus, @NonNull CardView campusCard, @NonNull TextView campusSize,
      @NonNull TextView caoc, @NonNull TextView childCare, @NonNull TextView cityZip,
      @NonNull TextView clgHousing, @NonNull TextView co, @NonNull TextView coeducational,
      @NonNull TextView colors, @NonNull TextView commonApl, @NonNull TextView computer,
      @NonNull TextView computing, @NonNull TextView conferences, @NonNull TextView counseling,
      @NonNull TextView curriculum, @NonNull TextView da1, @NonNull TextView da1txt,
      @NonNull TextView da2, @NonNull TextView da3, @NonNull TextView dates,
      @NonNull TextView deadline, @NonNull TextView defer, @NonNull TextView difficulty,
      @NonNull TextView discussion, @NonNull TextView early, @NonNull TextView earlyAd,
      @NonNull TextView earlyAn, @NonNull TextView earlyAo, @NonNull TextView earlyDo,
      @NonNull TextView email, @NonNull TextView employment, @NonNull TextView environment,
      @NonNull TextView eohe, @NonNull TextView ethinicity, @NonNull TextView exam,
      @NonNull TextView examination, @NonNull TextView faculty, @NonNull TextView fax,
      @NonNull TextView fee, @NonNull TextView feeWaiver, @NonNull TextView fhg,
      @NonNull TextView finicial, @Nullable FrameLayout flAdplaceholder,
      @Nullable FrameLayout flAdplaceholder1, @Nullable FrameLayout flAdplaceholder3,
      @Nullable FrameLayout flAdplaceholder4, @NonNull TextView found, @NonNull TextView ftf,
      @NonNull TextView ftfPhd, @NonNull TextView fysr, @NonNull TextView geCc,
      @NonNull TextView gpa, @NonNull TextView health, @NonNull TextView hispanic,
      @NonNull TextView holdings, @NonNull TextView housing, @NonNull TextView hsg,
      @NonNull TextView ib, @NonNull ImageView image, @NonNull TextView international,
      @NonNull TextView internet, @NonNull TextView interview, @NonNull TextView language,
      @NonNull TextView laoc, @NonNull TextView lc10, @NonNull TextView lc100,
      @NonNull TextView lc2, @NonNull TextView lc20, @NonNull TextView lc30,
      @NonNull TextView lc40, @NonNull TextView lc50, @NonNull TextView libraries,
      @NonNull CardView librariesCard, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line16, @NonNull View line17, @NonNull View line18,
      @NonNull View line19, @NonNull View line2, @NonNull View line20, @NonNull View line21,
      @NonNull View line22, @NonNull View line23, @NonNull View line24, @NonNull View line25,
      @NonNull View line26, @NonNull View line27, @NonNull View line28, @NonNull View line29,
      @NonNull View line3, @NonNull View line30, @NonNull View line31, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull View line9, @NonNull TextView lnt, @NonNull TextView location, @NonNull TextView lor,
      @NonNull TextView mascot, @NonNull TextView mathScience, @NonNull TextView men,
      @NonNull TextView mpm1, @NonNull TextView mpm1txt, @NonNull TextView mpm2,
      @NonNull TextView mpm3, @NonNull TextView mpm4, @NonNull CardView mpmRel,
      @NonNull TextView name, @NonNull TextView nearestArea, @NonNull TextView nhPi,
      @NonNull TextView nr, @NonNull TextView ocha, @NonNull TextView offerAdm,
      @NonNull TextView olDegree, @NonNull TextView patrols, @NonNull TextView payment,
      @NonNull TextView personal, @NonNull TextView phone, @NonNull ProgressBar progressBar3,
      @NonNull TextView ptf, @NonNull TextView qualifications, @NonNull TextView rain,
      @NonNull TextView rank, @NonNull TextView rate, @NonNull TextView rc10,
      @NonNull TextView rc100, @NonNull TextView rc2, @NonNull TextView rc20,
      @NonNull TextView rc30, @NonNull TextView rc40, @NonNull TextView rc50,
      @NonNull TextView regular, @NonNull TextView requirements, @NonNull TextView room,
      @NonNull TextView saScore, @NonNull TextView sat, @NonNull TextView satMs,
      @NonNull TextView satPolicy, @NonNull TextView satRs, @NonNull TextView satWs,
      @NonNull TextView scType, @NonNull TextView security, @NonNull CardView securityCard,
      @NonNull TextView session, @NonNull TextView sfRatio, @NonNull TextView sgwf,
      @NonNull TextView sgwfive, @NonNull TextView sgws, @NonNull TextView sich,
      @NonNull TextView sloc, @NonNull TextView sophomore, @NonNull TextView statement,
      @NonNull TextView stdBody, @NonNull CardView studentCard, @NonNull TextView tcIn,
      @NonNull TextView tcOut, @NonNull TextView temperature, @NonNull TextView tfIn,
      @NonNull TextView tfOut, @NonNull TextView transfer, @NonNull TextView tution,
      @NonNull TextView uca, @NonNull TextView under, @NonNull TextView weather,
      @NonNull TextView website, @NonNull TextView white, @NonNull TextView wlUsed,
      @NonNull TextView women) {
    // Each field is final and set exactly once here, so a binding keeps pointing at the views
    // found during bind. Re-inflating the layout needs a new binding from inflate or bind.
    this.rootView = rootView;
    this.abroad = abroad;
    this.academicsCard = academicsCard;
    this.acedimcs = acedimcs;
    this.act = act;
    this.actEng = actEng;
    this.actMs = actMs;
    this.actPolicy = actPolicy;
    this.actScore = actScore;
    this.ad1Card = ad1Card;
    this.ad2Card = ad2Card;
    this.ad3Card = ad3Card;
    this.ad4Card = ad4Card;
    // Nullable arguments are stored unchanged, so a null from bind stays null in the field for the
    // binding's whole life. The same holds for the other three containers and the four
    // placeholders.
    this.adViewContainer = adViewContainer;
    this.adViewContainer1 = adViewContainer1;
    this.adViewContainer2 = adViewContainer2;
    this.adViewContainer3 = adViewContainer3;
    this.addmission = addmission;
    this.address = address;
    this.adline = adline;
    this.adline2 = adline2;
    this.adline3 = adline3;
    this.adline4 = adline4;
    this.admNotification = admNotification;
    this.advPlace = advPlace;
    this.advancedStudy = advancedStudy;
    this.after = after;
    this.aiAn = aiAn;
    this.alarm = alarm;
    this.ape = ape;
    this.applForm = applForm;
    this.applReq = applReq;
    this.apply = apply;
    this.applyCard = applyCard;
    this.asian = asian;
    this.athlectics = athlectics;
    this.aug = aug;
    this.avgAge = avgAge;
    this.calSystem = calSystem;
    this.campus = campus;
    this.campusCard = campusCard;
    this.campusSize = campusSize;
    this.caoc = caoc;
    this.childCare = childCare;
    this.cityZip = cityZip;
    this.clgHousing = clgHousing;
    this.co = co;
    this.coeducational = coeducational;
    this.colors = colors;
    this.commonApl = commonApl;
    this.computer = computer;
    this.computing = computing;
    this.conferences = conferences;
    this.counseling = counseling;
    this.curriculum = curriculum;
    this.da1 = da1;
    this.da1txt = da1txt;
    this.da2 = da2;
    this.da3 = da3;
    this.dates = dates;
    this.deadline = deadline;
    this.defer = defer;
    this.difficulty = difficulty;
    this.discussion = discussion;
    this.early = early;
    this.earlyAd = earlyAd;
    this.earlyAn = earlyAn;
    this.earlyAo = earlyAo;
    this.earlyDo = earlyDo;
    this.email = email;
    this.employment = employment;
    this.environment = environment;
    this.eohe = eohe;
    this.ethinicity = ethinicity;
    this.exam = exam;
    this.examination = examination;
    this.faculty = faculty;
    this.fax = fax;
    this.fee = fee;
    this.feeWaiver = feeWaiver;
    this.fhg = fhg;
    this.finicial = finicial;
    this.flAdplaceholder = flAdplaceholder;
    this.flAdplaceholder1 = flAdplaceholder1;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flAdplaceholder4 = flAdplaceholder4;
    this.found = found;
    this.ftf = ftf;
    this.ftfPhd = ftfPhd;
    this.fysr = fysr;
    this.geCc = geCc;
    this.gpa = gpa;
    this.health = health;
    this.hispanic = hispanic;
    this.holdings = holdings;
    this.housing = housing;
    this.hsg = hsg;
    this.ib = ib;
    this.image = image;
    this.international = international;
    this.internet = internet;
    this.interview = interview;
    this.language = language;
    this.laoc = laoc;
    this.lc10 = lc10;
    this.lc100 = lc100;
    this.lc2 = lc2;
    this.lc20 = lc20;
    this.lc30 = lc30;
    this.lc40 = lc40;
    this.lc50 = lc50;
    this.libraries = libraries;
    this.librariesCard = librariesCard;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line17 = line17;
    this.line18 = line18;
    this.line19 = line19;
    this.line2 = line2;
    this.line20 = line20;
    this.line21 = line21;
    this.line22 = line22;
    this.line23 = line23;
    this.line24 = line24;
    this.line25 = line25;
    this.line26 = line26;
    this.line27 = line27;
    this.line28 = line28;
    this.line29 = line29;
    // line3 follows line29 because parameters come in string order of their names. Nothing depends
    // on the order of these assignments, since each only stores a reference.
    this.line3 = line3;
    this.line30 = line30;
    this.line31 = line31;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lnt = lnt;
    this.location = location;
    this.lor = lor;
    this.mascot = mascot;
    this.mathScience = mathScience;
    this.men = men;
    this.mpm1 = mpm1;
    this.mpm1txt = mpm1txt;
    this.mpm2 = mpm2;
    this.mpm3 = mpm3;
    this.mpm4 = mpm4;
    this.mpmRel = mpmRel;
    this.name = name;
    this.nearestArea = nearestArea;
    this.nhPi = nhPi;
    this.nr = nr;
    this.ocha = ocha;
    this.offerAdm = offerAdm;
    this.olDegree = olDegree;
    this.patrols = patrols;
    this.payment = payment;
    this.personal = personal;
    this.phone = phone;
    this.progressBar3 = progressBar3;
    this.ptf = ptf;
    this.qualifications = qualifications;
    this.rain = rain;
    this.rank = rank;
    this.rate = rate;
    this.rc10 = rc10;
    this.rc100 = rc100;
    this.rc2 = rc2;
    this.rc20 = rc20;
    this.rc30 = rc30;
    this.rc40 = rc40;
    this.rc50 = rc50;
    this.regular = regular;
    this.requirements = requirements;
    this.room = room;
    this.saScore = saScore;
    this.sat = sat;
    this.satMs = satMs;
    this.satPolicy = satPolicy;
    this.satRs = satRs;
    this.satWs = satWs;
    this.scType = scType;
    this.security = security;
    this.securityCard = securityCard;
    this.session = session;
    this.sfRatio = sfRatio;
    this.sgwf = sgwf;
    this.sgwfive = sgwfive;
    this.sgws = sgws;
    this.sich = sich;
    this.sloc = sloc;
    this.sophomore = sophomore;
    this.statement = statement;
    this.stdBody = stdBody;
    this.studentCard = studentCard;
    this.tcIn = tcIn;
    this.tcOut = tcOut;
    this.temperature = temperature;
    this.tfIn = tfIn;
    this.tfOut = tfOut;
    this.transfer = transfer;
    this.tution = tution;
    this.uca = uca;
    this.under = under;
    this.weather = weather;
    this.website = website;
    this.white = white;
    this.wlUsed = wlUsed;
    // Last assignment. Once the constructor returns, every field marked NonNull holds a view,
    // because bind breaks out before construction if any required lookup returned null.
    this.women = women;
  }

  /**
   * Implements ViewBinding.getRoot with a covariant RelativeLayout return, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received. When inflate was called without attaching, this is
    // the view the caller must add to a hierarchy itself.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the root's layout_ attributes
   * cannot be turned into LayoutParams, so the returned root has none until something adds it to a
   * ViewGroup.
   */
  @NonNull
  public static UpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. Passing true here would reach
    // parent.addView on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent true requires a non-null parent, because the
   * root is then added with parent.addView. With false, the parent is only used to build layout
   * params, and the caller must add the root later.
   */
  @NonNull
  public static UpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. The inflater
    // then returns the layout root itself rather than the parent, and that root is the view bind
    // must receive. Passing the parent still gives the root LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.upager_item, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams set during inflation.
      // This happens before bind, so if a required view is missing, the exception is thrown after
      // the root is already inside the parent.
      parent.addView(root);
    }
    // bind runs the same checks whether the root was inflated here or elsewhere, and its exception
    // reaches the caller of inflate unchanged.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. Each required id is looked up in a fixed
   * order, and the first null breaks out of the labelled block; otherwise the binding is returned
   * from inside that block. The root must be a RelativeLayout, because it is cast just before
   * construction.
   */
  @NonNull
  public static UpagerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each required lookup sets it first, so after a break
    // it names the view that was not found. The optional lookups never set it.
    int id;
    // A labelled block used as a forward jump: break missingId skips every remaining lookup and
    // the return, landing on the code that builds the error message. The block cannot complete
    // normally, because its last statement returns.
    missingId: {
      // findViewById checks rootView itself and then its descendants. If an id appears on more
      // than one view, the first one found in the traversal is bound and the rest are ignored.
      id = R.id.abroad;
      TextView abroad = rootView.findViewById(id);
      if (abroad == null) {
        break missingId;
      }

      // Resource ids use snake_case and fields use camelCase, so academics_card binds to
      // academicsCard. Renaming the id in the layout changes the R.id constant, and this line
      // stops compiling until the name here changes as well.
      id = R.id.academics_card;
      CardView academicsCard = rootView.findViewById(id);
      if (academicsCard == null) {
        break missingId;
      }

      id = R.id.acedimcs;
      TextView acedimcs = rootView.findViewById(id);
      if (acedimcs == null) {
        break missingId;
      }

      id = R.id.act;
      TextView act = rootView.findViewById(id);
      if (act == null) {
        break missingId;
      }

      id = R.id.act_eng;
      TextView actEng = rootView.findViewById(id);
      if (actEng == null) {
        break missingId;
      }

      id = R.id.act_ms;
      TextView actMs = rootView.findViewById(id);
      if (actMs == null) {
        break missingId;
      }

      id = R.id.act_policy;
      TextView actPolicy = rootView.findViewById(id);
      if (actPolicy == null) {
        break missingId;
      }

      id = R.id.act_score;
      TextView actScore = rootView.findViewById(id);
      if (actScore == null) {
        break missingId;
      }

      // Worked case: a layout that has ad1_card but no ad2_card passes this check. It then breaks
      // at the next check with id set to R.id.ad2_card, so the message ends in id/ad2_card.
      id = R.id.ad1_card;
      CardView ad1Card = rootView.findViewById(id);
      if (ad1Card == null) {
        break missingId;
      }

      id = R.id.ad2_card;
      CardView ad2Card = rootView.findViewById(id);
      if (ad2Card == null) {
        break missingId;
      }

      id = R.id.ad3_card;
      CardView ad3Card = rootView.findViewById(id);
      if (ad3Card == null) {
        break missingId;
      }

      id = R.id.ad4_card;
      CardView ad4Card = rootView.findViewById(id);
      if (ad4Card == null) {
        break missingId;
      }

      // Optional ad containers; may be absent from some layout variants
      FrameLayout adViewContainer = rootView.findViewById(R.id.ad_view_container);

      // No id assignment and no null check here, so the lookups simply continue. id still holds
      // R.id.ad4_card, but the next required lookup overwrites it before it can be used.
      FrameLayout adViewContainer1 = rootView.findViewById(R.id.ad_view_container1);

      FrameLayout adViewContainer2 = rootView.findViewById(R.id.ad_view_container2);

      FrameLayout adViewContainer3 = rootView.findViewById(R.id.ad_view_container3);

      id = R.id.addmission;
      TextView addmission = rootView.findViewById(id);
      if (addmission == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // Bound as plain View, so the lookup result needs no narrowing beyond View and cannot fail a
      // cast. Only a null result makes bind fail.
      id = R.id.adline;
      View adline = rootView.findViewById(id);
      if (adline == null) {
        break missingId;
      }

      id = R.id.adline2;
      View adline2 = rootView.findViewById(id);
      if (adline2 == null) {
        break missingId;
      }

      id = R.id.adline3;
      View adline3 = rootView.findViewById(id);
      if (adline3 == null) {
        break missingId;
      }

      id = R.id.adline4;
      View adline4 = rootView.findViewById(id);
      if (adline4 == null) {
        break missingId;
      }

      id = R.id.adm_notification;
      TextView admNotification = rootView.findViewById(id);
      if (admNotification == null) {
        break missingId;
      }

      id = R.id.adv_place;
      TextView advPlace = rootView.findViewById(id);
      if (advPlace == null) {
        break missingId;
      }

      id = R.id.advanced_study;
      TextView advancedStudy = rootView.findViewById(id);
      if (advancedStudy == null) {
        break missingId;
      }

      id = R.id.after;
      TextView after = rootView.findViewById(id);
      if (after == null) {
        break missingId;
      }

      id = R.id.ai_an;
      TextView aiAn = rootView.findViewById(id);
      if (aiAn == null) {
        break missingId;
      }

      id = R.id.alarm;
      TextView alarm = rootView.findViewById(id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.ape;
      TextView ape = rootView.findViewById(id);
      if (ape == null) {
        break missingId;
      }

      id = R.id.appl_form;
      TextView applForm = rootView.findViewById(id);
      if (applForm == null) {
        break missingId;
      }

      id = R.id.appl_req;
      TextView applReq = rootView.findViewById(id);
      if (applReq == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      // apply_card is bound as a CardView right after apply, a TextView. They are separate ids and
      // each must exist.
      id = R.id.apply_card;
      CardView applyCard = rootView.findViewById(id);
      if (applyCard == null) {
        break missingId;
      }

      id = R.id.asian;
      TextView asian = rootView.findViewById(id);
      if (asian == null) {
        break missingId;
      }

      id = R.id.athlectics;
      TextView athlectics = rootView.findViewById(id);
      if (athlectics == null) {
        break missingId;
      }

      id = R.id.aug;
      TextView aug = rootView.findViewById(id);
      if (aug == null) {
        break missingId;
      }

      id = R.id.avg_age;
      TextView avgAge = rootView.findViewById(id);
      if (avgAge == null) {
        break missingId;
      }

      id = R.id.cal_system;
      TextView calSystem = rootView.findViewById(id);
      if (calSystem == null) {
        break missingId;
      }

      id = R.id.campus;
      TextView campus = rootView.findViewById(id);
      if (campus == null) {
        break missingId;
      }

      id = R.id.campus_card;
      CardView campusCard = rootView.findViewById(id);
      if (campusCard == null) {
        break missingId;
      }

      id = R.id.campus_size;
      TextView campusSize = rootView.findViewById(id);
      if (campusSize == null) {
        break missingId;
      }

      id = R.id.caoc;
      TextView caoc = rootView.findViewById(id);
      if (caoc == null) {
        break missingId;
      }

      id = R.id.child_care;
      TextView childCare = rootView.findViewById(id);
      if (childCare == null) {
        break missingId;
      }

      id = R.id.city_zip;
      TextView cityZip = rootView.findViewById(id);
      if (cityZip == null) {
        break missingId;
      }

      id = R.id.clg_housing;
      TextView clgHousing = rootView.findViewById(id);
      if (clgHousing == null) {
        break missingId;
      }

      id = R.id.co;
      TextView co = rootView.findViewById(id);
      if (co == null) {
        break missingId;
      }

      id = R.id.coeducational;
      TextView coeducational = rootView.findViewById(id);
      if (coeducational == null) {
        break missingId;
      }

      id = R.id.colors;
      TextView colors = rootView.findViewById(id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.common_apl;
      TextView commonApl = rootView.findViewById(id);
      if (commonApl == null) {
        break missingId;
      }

      id = R.id.computer;
      TextView computer = rootView.findViewById(id);
      if (computer == null) {
        break missingId;
      }

      id = R.id.computing;
      TextView computing = rootView.findViewById(id);
      if (computing == null) {
        break missingId;
      }

      id = R.id.conferences;
      TextView conferences = rootView.findViewById(id);
      if (conferences == null) {
        break missingId;
      }

      id = R.id.counseling;
      TextView counseling = rootView.findViewById(id);
      if (counseling == null) {
        break missingId;
      }

      id = R.id.curriculum;
      TextView curriculum = rootView.findViewById(id);
      if (curriculum == null) {
        break missingId;
      }

      // da1txt sorts between da1 and da2 because da1 is its prefix, so the check order is da1,
      // da1txt, da2, da3. mpm1 and mpm1txt further down follow the same pattern.
      id = R.id.da1;
      TextView da1 = rootView.findViewById(id);
      if (da1 == null) {
        break missingId;
      }

      id = R.id.da1txt;
      TextView da1txt = rootView.findViewById(id);
      if (da1txt == null) {
        break missingId;
      }

      id = R.id.da2;
      TextView da2 = rootView.findViewById(id);
      if (da2 == null) {
        break missingId;
      }

      id = R.id.da3;
      TextView da3 = rootView.findViewById(id);
      if (da3 == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = rootView.findViewById(id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.deadline;
      TextView deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.defer;
      TextView defer = rootView.findViewById(id);
      if (defer == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.discussion;
      TextView discussion = rootView.findViewById(id);
      if (discussion == null) {
        break missingId;
      }

      id = R.id.early;
      TextView early = rootView.findViewById(id);
      if (early == null) {
        break missingId;
      }

      id = R.id.early_ad;
      TextView earlyAd = rootView.findViewById(id);
      if (earlyAd == null) {
        break missingId;
      }

      id = R.id.early_an;
      TextView earlyAn = rootView.findViewById(id);
      if (earlyAn == null) {
        break missingId;
      }

      id = R.id.early_ao;
      TextView earlyAo = rootView.findViewById(id);
      if (earlyAo == null) {
        break missingId;
      }

      id = R.id.early_do;
      TextView earlyDo = rootView.findViewById(id);
      if (earlyDo == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employment;
      TextView employment = rootView.findViewById(id);
      if (employment == null) {
        break missingId;
      }

      id = R.id.environment;
      TextView environment = rootView.findViewById(id);
      if (environment == null) {
        break missingId;
      }

      id = R.id.eohe;
      TextView eohe = rootView.findViewById(id);
      if (eohe == null) {
        break missingId;
      }

      id = R.id.ethinicity;
      TextView ethinicity = rootView.findViewById(id);
      if (ethinicity == null) {
        break missingId;
      }

      id = R.id.exam;
      TextView exam = rootView.findViewById(id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.examination;
      TextView examination = rootView.findViewById(id);
      if (examination == null) {
        break missingId;
      }

      id = R.id.faculty;
      TextView faculty = rootView.findViewById(id);
      if (faculty == null) {
        break missingId;
      }

      id = R.id.fax;
      TextView fax = rootView.findViewById(id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fee_waiver;
      TextView feeWaiver = rootView.findViewById(id);
      if (feeWaiver == null) {
        break missingId;
      }

      id = R.id.fhg;
      TextView fhg = rootView.findViewById(id);
      if (fhg == null) {
        break missingId;
      }

      // Last required view before the second group of optional lookups. If it is found, id still
      // holds R.id.finicial while those lookups run.
      id = R.id.finicial;
      TextView finicial = rootView.findViewById(id);
      if (finicial == null) {
        break missingId;
      }

      // Optional ad placeholders; may be absent from some layout variants
      FrameLayout flAdplaceholder = rootView.findViewById(R.id.fl_adplaceholder);

      // These lookups neither set id nor break, so when bind later fails, the reported id is never
      // one of the placeholders.
      FrameLayout flAdplaceholder1 = rootView.findViewById(R.id.fl_adplaceholder1);

      FrameLayout flAdplaceholder3 = rootView.findViewById(R.id.fl_adplaceholder3);

      // Last optional lookup; every lookup after this one is required.
      FrameLayout flAdplaceholder4 = rootView.findViewById(R.id.fl_adplaceholder4);

      id = R.id.found;
      TextView found = rootView.findViewById(id);
      if (found == null) {
        break missingId;
      }

      id = R.id.ftf;
      TextView ftf = rootView.findViewById(id);
      if (ftf == null) {
        break missingId;
      }

      id = R.id.ftf_phd;
      TextView ftfPhd = rootView.findViewById(id);
      if (ftfPhd == null) {
        break missingId;
      }

      id = R.id.fysr;
      TextView fysr = rootView.findViewById(id);
      if (fysr == null) {
        break missingId;
      }

      id = R.id.ge_cc;
      TextView geCc = rootView.findViewById(id);
      if (geCc == null) {
        break missingId;
      }

      id = R.id.gpa;
      TextView gpa = rootView.findViewById(id);
      if (gpa == null) {
        break missingId;
      }

      id = R.id.health;
      TextView health = rootView.findViewById(id);
      if (health == null) {
        break missingId;
      }

      id = R.id.hispanic;
      TextView hispanic = rootView.findViewById(id);
      if (hispanic == null) {
        break missingId;
      }

      id = R.id.holdings;
      TextView holdings = rootView.findViewById(id);
      if (holdings == null) {
        break missingId;
      }

      id = R.id.housing;
      TextView housing = rootView.findViewById(id);
      if (housing == null) {
        break missingId;
      }

      id = R.id.hsg;
      TextView hsg = rootView.findViewById(id);
      if (hsg == null) {
        break missingId;
      }

      id = R.id.ib;
      TextView ib = rootView.findViewById(id);
      if (ib == null) {
        break missingId;
      }

      // The cast to ImageView happens at this assignment. A view with this id but another class
      // throws ClassCastException here, so the labelled break and its message are never reached.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.international;
      TextView international = rootView.findViewById(id);
      if (international == null) {
        break missingId;
      }

      id = R.id.internet;
      TextView internet = rootView.findViewById(id);
      if (internet == null) {
        break missingId;
      }

      id = R.id.interview;
      TextView interview = rootView.findViewById(id);
      if (interview == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.laoc;
      TextView laoc = rootView.findViewById(id);
      if (laoc == null) {
        break missingId;
      }

      id = R.id.lc_10;
      TextView lc10 = rootView.findViewById(id);
      if (lc10 == null) {
        break missingId;
      }

      id = R.id.lc_100;
      TextView lc100 = rootView.findViewById(id);
      if (lc100 == null) {
        break missingId;
      }

      // In string order, lc_2 is checked after lc_100. Example: if lc_2 and lc_20 are both absent
      // but lc_100 exists, the break happens here and the message names id/lc_2.
      id = R.id.lc_2;
      TextView lc2 = rootView.findViewById(id);
      if (lc2 == null) {
        break missingId;
      }

      id = R.id.lc_20;
      TextView lc20 = rootView.findViewById(id);
      if (lc20 == null) {
        break missingId;
      }

      id = R.id.lc_30;
      TextView lc30 = rootView.findViewById(id);
      if (lc30 == null) {
        break missingId;
      }

      id = R.id.lc_40;
      TextView lc40 = rootView.findViewById(id);
      if (lc40 == null) {
        break missingId;
      }

      id = R.id.lc_50;
      TextView lc50 = rootView.findViewById(id);
      if (lc50 == null) {
        break missingId;
      }

      id = R.id.libraries;
      TextView libraries = rootView.findViewById(id);
      if (libraries == null) {
        break missingId;
      }

      id = R.id.libraries_card;
      CardView librariesCard = rootView.findViewById(id);
      if (librariesCard == null) {
        break missingId;
      }

      // line1 is checked first of the line views, then line10 to line19 before line2. Example: if
      // line2 and line15 are both absent, the break happens at line15, so the message names line15
      // even though line2 is smaller numerically.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = rootView.findViewById(id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = rootView.findViewById(id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = rootView.findViewById(id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line16;
      View line16 = rootView.findViewById(id);
      if (line16 == null) {
        break missingId;
      }

      id = R.id.line17;
      View line17 = rootView.findViewById(id);
      if (line17 == null) {
        break missingId;
      }

      id = R.id.line18;
      View line18 = rootView.findViewById(id);
      if (line18 == null) {
        break missingId;
      }

      id = R.id.line19;
      View line19 = rootView.findViewById(id);
      if (line19 == null) {
        break missingId;
      }

      // Reached only after line10 to line19 were all found.
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line20;
      View line20 = rootView.findViewById(id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line21;
      View line21 = rootView.findViewById(id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line22;
      View line22 = rootView.findViewById(id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.line23;
      View line23 = rootView.findViewById(id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = rootView.findViewById(id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = rootView.findViewById(id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line26;
      View line26 = rootView.findViewById(id);
      if (line26 == null) {
        break missingId;
      }

      id = R.id.line27;
      View line27 = rootView.findViewById(id);
      if (line27 == null) {
        break missingId;
      }

      id = R.id.line28;
      View line28 = rootView.findViewById(id);
      if (line28 == null) {
        break missingId;
      }

      id = R.id.line29;
      View line29 = rootView.findViewById(id);
      if (line29 == null) {
        break missingId;
      }

      // Likewise reached only after line20 to line29 were all found.
      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line30;
      View line30 = rootView.findViewById(id);
      if (line30 == null) {
        break missingId;
      }

      id = R.id.line31;
      View line31 = rootView.findViewById(id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.lnt;
      TextView lnt = rootView.findViewById(id);
      if (lnt == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.lor;
      TextView lor = rootView.findViewById(id);
      if (lor == null) {
        break missingId;
      }

      id = R.id.mascot;
      TextView mascot = rootView.findViewById(id);
      if (mascot == null) {
        break missingId;
      }

      id = R.id.math_science;
      TextView mathScience = rootView.findViewById(id);
      if (mathScience == null) {
        break missingId;
      }

      id = R.id.men;
      TextView men = rootView.findViewById(id);
      if (men == null) {
        break missingId;
      }

      id = R.id.mpm1;
      TextView mpm1 = rootView.findViewById(id);
      if (mpm1 == null) {
        break missingId;
      }

      id = R.id.mpm1txt;
      TextView mpm1txt = rootView.findViewById(id);
      if (mpm1txt == null) {
        break missingId;
      }

      id = R.id.mpm2;
      TextView mpm2 = rootView.findViewById(id);
      if (mpm2 == null) {
        break missingId;
      }

      id = R.id.mpm3;
      TextView mpm3 = rootView.findViewById(id);
      if (mpm3 == null) {
        break missingId;
      }

      id = R.id.mpm4;
      TextView mpm4 = rootView.findViewById(id);
      if (mpm4 == null) {
        break missingId;
      }

      // mpm_rel must resolve to a CardView for the assignment to succeed. If it is absent, the
      // break leaves id set to R.id.mpm_rel.
      id = R.id.mpm_rel;
      CardView mpmRel = rootView.findViewById(id);
      if (mpmRel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nearest_area;
      TextView nearestArea = rootView.findViewById(id);
      if (nearestArea == null) {
        break missingId;
      }

      id = R.id.nh_pi;
      TextView nhPi = rootView.findViewById(id);
      if (nhPi == null) {
        break missingId;
      }

      id = R.id.nr;
      TextView nr = rootView.findViewById(id);
      if (nr == null) {
        break missingId;
      }

      id = R.id.ocha;
      TextView ocha = rootView.findViewById(id);
      if (ocha == null) {
        break missingId;
      }

      id = R.id.offer_adm;
      TextView offerAdm = rootView.findViewById(id);
      if (offerAdm == null) {
        break missingId;
      }

      id = R.id.ol_degree;
      TextView olDegree = rootView.findViewById(id);
      if (olDegree == null) {
        break missingId;
      }

      id = R.id.patrols;
      TextView patrols = rootView.findViewById(id);
      if (patrols == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.personal;
      TextView personal = rootView.findViewById(id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The id keeps its camelCase spelling, so R.id.progressBar3 matches the field name exactly.
      // The view must be a ProgressBar or a subclass.
      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.ptf;
      TextView ptf = rootView.findViewById(id);
      if (ptf == null) {
        break missingId;
      }

      id = R.id.qualifications;
      TextView qualifications = rootView.findViewById(id);
      if (qualifications == null) {
        break missingId;
      }

      id = R.id.rain;
      TextView rain = rootView.findViewById(id);
      if (rain == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      // rc ids are checked in the same string order as the lc ids: rc_10, rc_100, rc_2, then rc_20
      // to rc_50.
      id = R.id.rc_10;
      TextView rc10 = rootView.findViewById(id);
      if (rc10 == null) {
        break missingId;
      }

      id = R.id.rc_100;
      TextView rc100 = rootView.findViewById(id);
      if (rc100 == null) {
        break missingId;
      }

      id = R.id.rc_2;
      TextView rc2 = rootView.findViewById(id);
      if (rc2 == null) {
        break missingId;
      }

      id = R.id.rc_20;
      TextView rc20 = rootView.findViewById(id);
      if (rc20 == null) {
        break missingId;
      }

      id = R.id.rc_30;
      TextView rc30 = rootView.findViewById(id);
      if (rc30 == null) {
        break missingId;
      }

      id = R.id.rc_40;
      TextView rc40 = rootView.findViewById(id);
      if (rc40 == null) {
        break missingId;
      }

      id = R.id.rc_50;
      TextView rc50 = rootView.findViewById(id);
      if (rc50 == null) {
        break missingId;
      }

      id = R.id.regular;
      TextView regular = rootView.findViewById(id);
      if (regular == null) {
        break missingId;
      }

      id = R.id.requirements;
      TextView requirements = rootView.findViewById(id);
      if (requirements == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = rootView.findViewById(id);
      if (room == null) {
        break missingId;
      }

      id = R.id.sa_score;
      TextView saScore = rootView.findViewById(id);
      if (saScore == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = rootView.findViewById(id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sat_ms;
      TextView satMs = rootView.findViewById(id);
      if (satMs == null) {
        break missingId;
      }

      id = R.id.sat_policy;
      TextView satPolicy = rootView.findViewById(id);
      if (satPolicy == null) {
        break missingId;
      }

      id = R.id.sat_rs;
      TextView satRs = rootView.findViewById(id);
      if (satRs == null) {
        break missingId;
      }

      id = R.id.sat_ws;
      TextView satWs = rootView.findViewById(id);
      if (satWs == null) {
        break missingId;
      }

      id = R.id.sc_type;
      TextView scType = rootView.findViewById(id);
      if (scType == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = rootView.findViewById(id);
      if (security == null) {
        break missingId;
      }

      // security_card is checked right after security, and both ids must be present.
      id = R.id.security_card;
      CardView securityCard = rootView.findViewById(id);
      if (securityCard == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = rootView.findViewById(id);
      if (session == null) {
        break missingId;
      }

      id = R.id.sf_ratio;
      TextView sfRatio = rootView.findViewById(id);
      if (sfRatio == null) {
        break missingId;
      }

      id = R.id.sgwf;
      TextView sgwf = rootView.findViewById(id);
      if (sgwf == null) {
        break missingId;
      }

      // sgwfive is checked after sgwf and before sgws, following string order of the id names.
      id = R.id.sgwfive;
      TextView sgwfive = rootView.findViewById(id);
      if (sgwfive == null) {
        break missingId;
      }

      id = R.id.sgws;
      TextView sgws = rootView.findViewById(id);
      if (sgws == null) {
        break missingId;
      }

      id = R.id.sich;
      TextView sich = rootView.findViewById(id);
      if (sich == null) {
        break missingId;
      }

      id = R.id.sloc;
      TextView sloc = rootView.findViewById(id);
      if (sloc == null) {
        break missingId;
      }

      id = R.id.sophomore;
      TextView sophomore = rootView.findViewById(id);
      if (sophomore == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.std_body;
      TextView stdBody = rootView.findViewById(id);
      if (stdBody == null) {
        break missingId;
      }

      // Last CardView checked; every remaining lookup is a TextView.
      id = R.id.student_card;
      CardView studentCard = rootView.findViewById(id);
      if (studentCard == null) {
        break missingId;
      }

      id = R.id.tc_in;
      TextView tcIn = rootView.findViewById(id);
      if (tcIn == null) {
        break missingId;
      }

      id = R.id.tc_out;
      TextView tcOut = rootView.findViewById(id);
      if (tcOut == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tf_in;
      TextView tfIn = rootView.findViewById(id);
      if (tfIn == null) {
        break missingId;
      }

      id = R.id.tf_out;
      TextView tfOut = rootView.findViewById(id);
      if (tfOut == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = rootView.findViewById(id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.tution;
      TextView tution = rootView.findViewById(id);
      if (tution == null) {
        break missingId;
      }

      id = R.id.uca;
      TextView uca = rootView.findViewById(id);
      if (uca == null) {
        break missingId;
      }

      id = R.id.under;
      TextView under = rootView.findViewById(id);
      if (under == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      id = R.id.white;
      TextView white = rootView.findViewById(id);
      if (white == null) {
        break missingId;
      }

      id = R.id.wl_used;
      TextView wlUsed = rootView.findViewById(id);
      if (wlUsed == null) {
        break missingId;
      }

      // Final required check. If it passes, every required local is non-null when the constructor
      // call below runs.
      id = R.id.women;
      TextView women = rootView.findViewById(id);
      if (women == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup, so a root of another
      // type throws ClassCastException even when all ids exist. Arguments follow the constructor's
      // parameter order, and the eight optional locals may be null.
      return new UpagerItemBinding((RelativeLayout) rootView, abroad, academicsCard, acedimcs, act,
          actEng, actMs, actPolicy, actScore, ad1Card, ad2Card, ad3Card, ad4Card, adViewContainer,
          adViewContainer1, adViewContainer2, adViewContainer3, addmission, address, adline, adline2,
          adline3, adline4, admNotification, advPlace, advancedStudy, after, aiAn, alarm, ape,
          applForm, applReq, apply, applyCard, asian, athlectics, aug, avgAge, calSystem, campus,
          campusCard, campusSize, caoc, childCare, cityZip, clgHousing, co, coeducational, colors,
          commonApl, computer, computing, conferences, counseling, curriculum, da1, da1txt, da2,
          da3, dates, deadline, defer, difficulty, discussion, early, earlyAd, earlyAn, earlyAo,
          earlyDo, email, employment, environment, eohe, ethinicity, exam, examination, faculty,
          fax, fee, feeWaiver, fhg, finicial, flAdplaceholder, flAdplaceholder1, flAdplaceholder3,
          flAdplaceholder4, found, ftf, ftfPhd, fysr, geCc, gpa, health, hispanic, holdings, housing,
          hsg, ib, image, international, internet, interview, language, laoc, lc10, lc100, lc2, lc20,
          lc30, lc40, lc50, libraries, librariesCard, line1, line10, line11, line12, line13, line14,
          line15, line16, line17, line18, line19, line2, line20, line21, line22, line23, line24,
          line25, line26, line27, line28, line29, line3, line30, line31, line4, line5, line6, line7,
          line8, line9, lnt, location, lor, mascot, mathScience, men, mpm1, mpm1txt, mpm2, mpm3,
          mpm4, mpmRel, name, nearestArea, nhPi, nr, ocha, offerAdm, olDegree, patrols, payment,
          personal, phone, progressBar3, ptf, qualifications, rain, rank, rate, rc10, rc100, rc2,
          rc20, rc30, rc40, rc50, regular, requirements, room, saScore, sat, satMs, satPolicy, satRs,
          satWs, scType, security, securityCard, session, sfRatio, sgwf, sgwfive, sgws, sich, sloc,
          sophomore, statement, stdBody, studentCard, tcIn, tcOut, temperature, tfIn, tfOut, transfer,
          tution, uca, under, weather, website, white, wlUsed, women);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message reads like ending in :id/women rather than showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly bound instance. The message ends with the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
