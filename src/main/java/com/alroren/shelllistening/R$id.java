/*
 * Holds a table of named int identifiers as public static final fields of one final class, with no
 * methods, no changing state and no call order to respect. Each field is initialised with a
 * literal, so it is a compile-time constant that javac copies into any class that reads it rather
 * than loading it from here at run time. Across the whole class the numbers rise in the order of
 * the field names compared character by character, but the declaration order does not follow that
 * sequence, so the values are best treated as opaque keys matched by exact equality.
 */
package com.alroren.shelllistening;

/**
 * Declaring the class final only stops subclassing. No constructor is written, so Java supplies a
 * public no-argument one and an instance can be created, though it carries nothing because every
 * member is static. The dollar sign is a legal identifier character, but a top-level class spelled
 * R$id has the same binary name and class file name as a class id nested inside a class R of this
 * package, so the two could not exist together on one classpath.
 */
public final class R$id {
    /**
     * Declaration order does not match value order from here on: this field holds 2131298152, the
     * next jumps to 2131298478, and the one after drops back to 2131298173. Reflection gives no
     * guaranteed field order either, so any code that maps values to names should build a lookup
     * keyed by value rather than rely on position.
     */
    public static final int tv_text_aeibqm = 2131298152;
    public static final int tv_text_qubkaz = 2131298478;
    public static final int tv_text_bcufrc = 2131298173;
    /**
     * The value 2131298165 lies between tv_text_asxuwp (2131298164) and tv_text_awlvvo
     * (2131298166), which are declared much further down in the ascending run. Comparing suffixes,
     * asx < auy < awl, so the number fits the alphabetical sequence even though the field is
     * declared far from its neighbours.
     */
    public static final int tv_text_auyqrs = 2131298165;
    public static final int tv_text_sftiko = 2131298492;
    public static final int tv_text_dgngql = 2131298210;
    public static final int tv_text_hryvmo = 2131298296;
    public static final int tv_text_yltzzl = 2131298618;
    public static final int tv_text_kerzbc = 2131298343;
    public static final int tv_text_jagawl = 2131298320;
    public static final int tv_text_spumem = 2131298498;
    /**
     * Like the other early tv_text fields, this one fills a gap in the sorted run. tv_text_ionygb
     * holds 2131298307 and tv_text_ipeqsq holds 2131298309, and the suffix ipdmnq falls between
     * ionygb and ipeqsq, which matches the value 2131298308 here.
     */
    public static final int tv_text_ipdmnq = 2131298308;
    public static final int tv_text_tuqeuq = 2131298516;
    public static final int tv_text_vduvik = 2131298552;
    public static final int tv_text_zjqswh = 2131298631;
    public static final int tv_text_afgmwe = 2131298153;
    public static final int tv_text_veyqsf = 2131298554;
    public static final int tv_text_bnlbhb = 2131298183;
    public static final int tv_text_ohcung = 2131298426;
    public static final int tv_text_bubboy = 2131298185;
    public static final int tv_text_gqbcui = 2131298276;
    public static final int tv_text_fcnagz = 2131298249;
    public static final int tv_text_qihtum = 2131298471;
    public static final int tv_text_cwopdk = 2131298207;
    public static final int tv_text_oyohhr = 2131298444;
    public static final int tv_text_eukquz = 2131298242;
    public static final int tv_text_febsul = 2131298251;
    public static final int tv_text_xujkth = 2131298611;
    public static final int tv_text_oggpoy = 2131298423;
    public static final int tv_text_jtezfh = 2131298333;
    public static final int tv_text_orscwo = 2131298437;
    public static final int tv_text_yzthut = 2131298625;
    public static final int tv_text_nuucgf = 2131298417;
    public static final int tv_text_qtafak = 2131298477;
    public static final int tv_text_orsbrx = 2131298436;
    public static final int tv_text_ujsszq = 2131298529;
    public static final int tv_text_nbysdk = 2131298404;
    public static final int tv_text_nphtni = 2131298413;
    public static final int tv_text_nblkff = 2131298403;
    public static final int tv_text_mdozho = 2131298384;
    public static final int tv_text_kgluxi = 2131298344;
    public static final int tv_text_cvtblx = 2131298206;
    public static final int tv_text_jwwjpo = 2131298336;
    public static final int tv_text_amtbxi = 2131298157;
    public static final int tv_text_vynrzf = 2131298576;
    public static final int tv_text_icwogg = 2131298299;
    /**
     * The value 2131298646 is exactly one below tv_text_zzgrkt (2131298647), the highest tv_text
     * value, because the suffix zzd sorts just before zzg. These two are the last pair in the
     * tv_text sequence even though they are declared far apart.
     */
    public static final int tv_text_zzdyrl = 2131298646;
    public static final int tv_text_exebjj = 2131298246;
    public static final int tv_text_ysbhtm = 2131298620;
    public static final int tv_text_dgsbem = 2131298211;
    public static final int tv_text_eljwql = 2131298234;
    /**
     * The value 2131298318 fits between tv_text_izfpsr (2131298317) and tv_text_izpdaq
     * (2131298319), since izf < izi < izp. Editing this value while leaving compiled callers
     * untouched would not change those callers, because they keep the old inlined number until
     * they are rebuilt.
     */
    public static final int tv_text_iziujv = 2131298318;
    /**
     * The fields not prefixed tv_text follow the same single ordering. Names that sort before
     * tv_text, from adContainer at 2131296337 up to tv_delete at 2131298119, all sit below the
     * lowest tv_text value 2131298148. The two names that sort after it, tv_version and
     * visualizer, sit above the highest tv_text value 2131298647.
     */
    public static final int appPageStateContainer = 2131296633;
    public static final int clRoot = 2131296719;
    /**
     * The ordering runs character by character, so image_switcher (2131296900) comes before img
     * (2131296907): the strings first differ at the third letter, and a sorts before g.
     */
    public static final int img = 2131296907;
    /**
     * The fields progress_bar (2131297824) and protocol (2131297827) share the prefix pro, and
     * then g sorts before t, so progress_bar gets the smaller number. Its neighbours in value,
     * paddingRoot at 2131297790 and reCheckVip at 2131297877, are declared elsewhere in the class.
     */
    public static final int progress_bar = 2131297824;
    /**
     * The values for reCheckVip (2131297877), recyclerView (2131297880) and refreshLayoutView
     * (2131297882) show that case matters in the ordering. The uppercase C in reCheckVip sorts
     * before the lowercase c in recyclerView, as it does in ASCII, and rec sorts before ref.
     */
    public static final int refreshLayoutView = 2131297882;
    public static final int btn_letter = 2131296680;
    public static final int ai_bot_chat = 2131296342;
    /**
     * With the value 2131298047, title falls after tabhost (2131298007) and before tvAgreement
     * (2131298092). In the ordering, the lowercase i in title comes before v, and the a in tabhost
     * comes before i.
     */
    public static final int title = 2131298047;
    public static final int dialog_notarize = 2131296786;
    /**
     * This field is declared after dialog_notarize, yet its value 2131296784 is lower than
     * 2131296786. That fits the ordering, since cancel sorts before notarize once the shared
     * dialog_ prefix is set aside.
     */
    public static final int dialog_cancel = 2131296784;
    /**
     * The camel-case tv fields run from tvAgreement at 2131298092 to tvTabText at 2131298103. Here
     * tvMinute (2131298099), tvMoney (2131298100) and tvPayMoney (2131298101) sit in adjacent
     * slots because Mi < Mo < Pa. All of these come before tv_cancel at 2131298113, since the
     * uppercase letters sort before the underscore.
     */
    public static final int tvMoney = 2131298100;
    public static final int tv_cancel = 2131298113;
    public static final int content = 2131296742;
    /**
     * The value 2131296925 comes after ivClose (2131296920) and before iv_hide (2131296942). Both
     * camel-case iv names precede the underscore names because uppercase letters sort before the
     * underscore. The same rule puts tvTabText below tv_cancel.
     */
    public static final int ivTabIcon = 2131296925;
    public static final int tvTabText = 2131298103;
    public static final int paddingRoot = 2131297790;
    public static final int tvSecond = 2131298102;
    public static final int banner = 2131296651;
    public static final int protocol = 2131297827;
    public static final int llPayBtn = 2131297649;
    public static final int tabhost = 2131298007;
    /**
     * The value 2131297880 is below every rv_ field, which start at 2131297906. That follows from
     * e sorting before v at the second character.
     */
    public static final int recyclerView = 2131297880;
    public static final int tvHour = 2131298098;
    /**
     * This value shares only a short prefix with the img field and is a separate key. Code that
     * switches on these ids can use either one as a case label, because both are constant
     * expressions.
     */
    public static final int image_switcher = 2131296900;
    public static final int ivClose = 2131296920;
    /**
     * The value 2131297800 follows paddingRoot (2131297790) because pay sorts after pad. It comes
     * before progress_bar (2131297824), where the a in pay sorts before the r in progress_bar.
     */
    public static final int payY = 2131297800;
    public static final int delete = 2131296771;
    public static final int tv_delete = 2131298119;
    public static final int tv_version = 2131298652;
    public static final int iv_hide = 2131296942;
    /**
     * A second out-of-order group of tv_text fields starts here. This value, 2131298573, sits
     * between tv_text_vttxvc (2131298572) and tv_text_vuyqyv (2131298574) in the ascending run
     * below. Any tool that assumes the long run is complete on its own would miss these values.
     */
    public static final int tv_text_vtznmq = 2131298573;
    public static final int tv_text_nlnnmp = 2131298412;
    public static final int tv_text_bnjeko = 2131298182;
    public static final int tv_text_eridlo = 2131298237;
    public static final int tv_text_fqdfqw = 2131298263;
    public static final int tv_text_idtdpj = 2131298300;
    /**
     * The value 2131296337 is the smallest in the class, and visualizer at 2131298694 is the
     * largest, so every value lies in a span of 2357. The field splashAdContainer has a separate
     * value, 2131297963, despite the shared suffix, so the two are not interchangeable.
     */
    public static final int adContainer = 2131296337;
    public static final int iv_play = 2131296955;
    public static final int iv_play_left = 2131296958;
    public static final int iv_play_right = 2131296959;
    public static final int iv_record = 2131296962;
    public static final int reCheckVip = 2131297877;
    /**
     * The three rv_consonant fields take consecutive values 2131297906, 2131297907 and 2131297908,
     * because their names differ only in the final digit and nothing else sorts between them.
     * Similarly, rv_vowel_1 and rv_vowel_2 hold 2131297916 and 2131297917.
     */
    public static final int rv_consonant_1 = 2131297906;
    public static final int rv_consonant_2 = 2131297907;
    public static final int rv_consonant_3 = 2131297908;
    public static final int rv_dialogue = 2131297909;
    public static final int rv_letter = 2131297913;
    public static final int rv_price = 2131297915;
    public static final int rv_vowel_1 = 2131297916;
    public static final int rv_vowel_2 = 2131297917;
    public static final int splashAdContainer = 2131297963;
    public static final int tab_content = 2131298006;
    /**
     * The field names tvDay (2131298095), tvHour (2131298098), tvMinute (2131298099) and tvSecond
     * (2131298102) rise in the alphabetical order of D, H, M and S. Their numeric order comes from
     * that ordering alone, not from any relation between the units.
     */
    public static final int tvAgreement = 2131298092;
    public static final int tvDay = 2131298095;
    public static final int tvDesc = 2131298096;
    public static final int tvDiscount = 2131298097;
    public static final int tvMinute = 2131298099;
    public static final int tvPayMoney = 2131298101;
    /**
     * The ascending run of tv_text fields starts here with 2131298148, the lowest tv_text value in
     * the class. From this point each next field's value is equal to or above the previous one.
     * Where one or more values are skipped, the skipped values belong to tv_text fields declared
     * in the two earlier out-of-order groups.
     */
    public static final int tv_text_acbxkm = 2131298148;
    public static final int tv_text_acgjbs = 2131298149;
    public static final int tv_text_adagim = 2131298150;
    public static final int tv_text_aeddsm = 2131298151;
    public static final int tv_text_agfakb = 2131298154;
    public static final int tv_text_aiiasn = 2131298155;
    /**
     * Between 2131298156 here and 2131298158 on the next field, the missing 2131298157 belongs to
     * tv_text_amtbxi, which is declared in the first group. Its suffix sorts between alevkb and
     * aohvtl, which is why it takes that slot.
     */
    public static final int tv_text_alevkb = 2131298156;
    public static final int tv_text_aohvtl = 2131298158;
    public static final int tv_text_aprihe = 2131298159;
    public static final int tv_text_aqmczr = 2131298160;
    public static final int tv_text_aqxwzh = 2131298161;
    public static final int tv_text_asqyjh = 2131298162;
    public static final int tv_text_asvpli = 2131298163;
    public static final int tv_text_asxuwp = 2131298164;
    public static final int tv_text_awlvvo = 2131298166;
    public static final int tv_text_axaiwf = 2131298167;
    public static final int tv_text_axwbmn = 2131298168;
    public static final int tv_text_aymwrf = 2131298169;
    public static final int tv_text_baapua = 2131298170;
    public static final int tv_text_banaci = 2131298171;
    public static final int tv_text_bcpdgs = 2131298172;
    public static final int tv_text_bebzfv = 2131298174;
    public static final int tv_text_bgyrrr = 2131298175;
    public static final int tv_text_biczyn = 2131298176;
    public static final int tv_text_bioxmx = 2131298177;
    public static final int tv_text_bivacs = 2131298178;
    public static final int tv_text_bjtsxp = 2131298179;
    public static final int tv_text_blnspg = 2131298180;
    public static final int tv_text_bmhkvz = 2131298181;
    public static final int tv_text_bobzdi = 2131298184;
    public static final int tv_text_bviuzu = 2131298186;
    public static final int tv_text_bwqrkb = 2131298187;
    public static final int tv_text_bwqypb = 2131298188;
    public static final int tv_text_bwyqko = 2131298189;
    public static final int tv_text_bybiwe = 2131298190;
    public static final int tv_text_bylkfw = 2131298191;
    public static final int tv_text_bzkwia = 2131298192;
    public static final int tv_text_bzmvbj = 2131298193;
    public static final int tv_text_bzrexu = 2131298194;
    public static final int tv_text_cbgsep = 2131298195;
    public static final int tv_text_cciovo = 2131298196;
    public static final int tv_text_ccwndg = 2131298197;
    public static final int tv_text_cfpyun = 2131298198;
    public static final int tv_text_cfscoa = 2131298199;
    public static final int tv_text_cfymlb = 2131298200;
    public static final int tv_text_cjmqye = 2131298201;
    public static final int tv_text_clpqmk = 2131298202;
    public static final int tv_text_coauxs = 2131298203;
    public static final int tv_text_cucjsf = 2131298204;
    public static final int tv_text_cvdpcs = 2131298205;
    public static final int tv_text_ddblcy = 2131298208;
    public static final int tv_text_dffpjh = 2131298209;
    public static final int tv_text_digran = 2131298212;
    public static final int tv_text_divqne = 2131298213;
    public static final int tv_text_dixzuw = 2131298214;
    public static final int tv_text_dkecls = 2131298215;
    public static final int tv_text_dlrure = 2131298216;
    public static final int tv_text_dmlhze = 2131298217;
    public static final int tv_text_dpgszm = 2131298218;
    public static final int tv_text_dpgzlc = 2131298219;
    public static final int tv_text_drqqos = 2131298220;
    public static final int tv_text_drrmok = 2131298221;
    public static final int tv_text_dtfood = 2131298222;
    public static final int tv_text_dtitok = 2131298223;
    public static final int tv_text_dvbetc = 2131298224;
    public static final int tv_text_dvwbff = 2131298225;
    public static final int tv_text_dwvlga = 2131298226;
    public static final int tv_text_dytxch = 2131298227;
    public static final int tv_text_ebklhl = 2131298228;
    public static final int tv_text_ecyfap = 2131298229;
    public static final int tv_text_edbymj = 2131298230;
    public static final int tv_text_eephco = 2131298231;
    public static final int tv_text_ehsyga = 2131298232;
    public static final int tv_text_ekpkwf = 2131298233;
    public static final int tv_text_emcvme = 2131298235;
    public static final int tv_text_eqvkze = 2131298236;
    public static final int tv_text_etduzn = 2131298238;
    public static final int tv_text_etjzsl = 2131298239;
    public static final int tv_text_etpotm = 2131298240;
    public static final int tv_text_euimwo = 2131298241;
    public static final int tv_text_eusmbj = 2131298243;
    public static final int tv_text_euzllk = 2131298244;
    public static final int tv_text_ewugvr = 2131298245;
    public static final int tv_text_ezdssj = 2131298247;
    public static final int tv_text_fayjar = 2131298248;
    public static final int tv_text_fdtdmj = 2131298250;
    public static final int tv_text_feyphj = 2131298252;
    public static final int tv_text_fgshac = 2131298253;
    public static final int tv_text_fhcohi = 2131298254;
    public static final int tv_text_fjedil = 2131298255;
    public static final int tv_text_flbumo = 2131298256;
    public static final int tv_text_flzasz = 2131298257;
    public static final int tv_text_fmmhly = 2131298258;
    public static final int tv_text_fnklkf = 2131298259;
    public static final int tv_text_fofsoc = 2131298260;
    public static final int tv_text_foozoz = 2131298261;
    public static final int tv_text_fphhet = 2131298262;
    public static final int tv_text_fqekvc = 2131298264;
    public static final int tv_text_fqtieo = 2131298265;
    public static final int tv_text_fvndxx = 2131298266;
    public static final int tv_text_fwcqbi = 2131298267;
    public static final int tv_text_fwulup = 2131298268;
    public static final int tv_text_fyenhq = 2131298269;
    public static final int tv_text_fzkjkb = 2131298270;
    public static final int tv_text_ganrdv = 2131298271;
    public static final int tv_text_gdxavr = 2131298272;
    public static final int tv_text_ggacoi = 2131298273;
    public static final int tv_text_ghpevb = 2131298274;
    public static final int tv_text_glstiq = 2131298275;
    public static final int tv_text_gqttnu = 2131298277;
    public static final int tv_text_gsijdh = 2131298278;
    public static final int tv_text_gtomaj = 2131298279;
    public static final int tv_text_gvcego = 2131298280;
    public static final int tv_text_gvcmhu = 2131298281;
    public static final int tv_text_gzaihj = 2131298282;
    public static final int tv_text_gzlqyh = 2131298283;
    public static final int tv_text_hadgrw = 2131298284;
    public static final int tv_text_hbxniw = 2131298285;
    public static final int tv_text_hbzjne = 2131298286;
    public static final int tv_text_hdkaxp = 2131298287;
    public static final int tv_text_hduqdk = 2131298288;
    public static final int tv_text_hfldwt = 2131298289;
    public static final int tv_text_hfvwpc = 2131298290;
    public static final int tv_text_hfwstt = 2131298291;
    public static final int tv_text_hfzbfv = 2131298292;
    public static final int tv_text_hlasfa = 2131298293;
    public static final int tv_text_hoxbym = 2131298294;
    public static final int tv_text_hqvqtv = 2131298295;
    public static final int tv_text_hrzasy = 2131298297;
    public static final int tv_text_hztvmr = 2131298298;
    public static final int tv_text_ievvuu = 2131298301;
    public static final int tv_text_ijvoaa = 2131298302;
    public static final int tv_text_ikwibi = 2131298303;
    public static final int tv_text_ilejyd = 2131298304;
    public static final int tv_text_ilzcmu = 2131298305;
    public static final int tv_text_inwhaj = 2131298306;
    public static final int tv_text_ionygb = 2131298307;
    /**
     * Between tv_text_ionygb (2131298307) and this value (2131298309), the value 2131298308
     * belongs to tv_text_ipdmnq, declared in the first group. Reading the run alone, gaps like
     * this are expected and do not signal an error.
     */
    public static final int tv_text_ipeqsq = 2131298309;
    public static final int tv_text_ippffq = 2131298310;
    public static final int tv_text_itrhow = 2131298311;
    public static final int tv_text_itvkjq = 2131298312;
    public static final int tv_text_ivdqqw = 2131298313;
    public static final int tv_text_iwarqw = 2131298314;
    public static final int tv_text_ixhcoz = 2131298315;
    public static final int tv_text_izbhew = 2131298316;
    public static final int tv_text_izfpsr = 2131298317;
    public static final int tv_text_izpdaq = 2131298319;
    public static final int tv_text_jdbvkb = 2131298321;
    public static final int tv_text_jdvdrp = 2131298322;
    public static final int tv_text_jiqrla = 2131298323;
    public static final int tv_text_jismno = 2131298324;
    public static final int tv_text_jjboqw = 2131298325;
    public static final int tv_text_jjgizo = 2131298326;
    public static final int tv_text_jkihuw = 2131298327;
    public static final int tv_text_jkumcl = 2131298328;
    public static final int tv_text_jlbied = 2131298329;
    public static final int tv_text_jofugu = 2131298330;
    public static final int tv_text_joyazg = 2131298331;
    public static final int tv_text_jrwtkf = 2131298332;
    public static final int tv_text_jvizrw = 2131298334;
    public static final int tv_text_jwpdzq = 2131298335;
    public static final int tv_text_jxawzy = 2131298337;
    public static final int tv_text_jyniza = 2131298338;
    public static final int tv_text_jytcxy = 2131298339;
    public static final int tv_text_kazwvf = 2131298340;
    public static final int tv_text_kbsaum = 2131298341;
    public static final int tv_text_kcjrzi = 2131298342;
    /**
     * This value jumps from 2131298342 to 2131298345. The missing 2131298343 and 2131298344 belong
     * to tv_text_kerzbc and tv_text_kgluxi, whose suffixes sort between kcjrzi and kieqmu.
     */
    public static final int tv_text_kieqmu = 2131298345;
    public static final int tv_text_kjaboo = 2131298346;
    public static final int tv_text_klvkff = 2131298347;
    public static final int tv_text_kmjthx = 2131298348;
    public static final int tv_text_kmncak = 2131298349;
    public static final int tv_text_knpxuo = 2131298350;
    public static final int tv_text_kolhhh = 2131298351;
    public static final int tv_text_kppcnu = 2131298352;
    public static final int tv_text_kqmwbe = 2131298353;
    public static final int tv_text_ktucpv = 2131298354;
    public static final int tv_text_ktwuip = 2131298355;
    public static final int tv_text_kukwrn = 2131298356;
    public static final int tv_text_kwkecv = 2131298357;
    public static final int tv_text_kwzycz = 2131298358;
    public static final int tv_text_laxstf = 2131298359;
    public static final int tv_text_lbfeax = 2131298360;
    public static final int tv_text_lcsnyq = 2131298361;
    public static final int tv_text_ldbawj = 2131298362;
    public static final int tv_text_lduyfh = 2131298363;
    public static final int tv_text_leuziz = 2131298364;
    public static final int tv_text_ljzvyf = 2131298365;
    public static final int tv_text_lmdmht = 2131298366;
    public static final int tv_text_lmifkx = 2131298367;
    public static final int tv_text_loezpq = 2131298368;
    public static final int tv_text_lotfir = 2131298369;
    public static final int tv_text_lpqmnl = 2131298370;
    public static final int tv_text_lqhjmg = 2131298371;
    public static final int tv_text_lqkuvg = 2131298372;
    public static final int tv_text_lrloax = 2131298373;
    public static final int tv_text_ltdxzj = 2131298374;
    public static final int tv_text_ltmpns = 2131298375;
    public static final int tv_text_lyfphb = 2131298376;
    public static final int tv_text_lzakax = 2131298377;
    public static final int tv_text_lzgfeg = 2131298378;
    public static final int tv_text_lzqchh = 2131298379;
    public static final int tv_text_maeoze = 2131298380;
    public static final int tv_text_majyut = 2131298381;
    public static final int tv_text_mbkttm = 2131298382;
    public static final int tv_text_mckokk = 2131298383;
    public static final int tv_text_medehq = 2131298385;
    public static final int tv_text_medzxu = 2131298386;
    public static final int tv_text_mfovzj = 2131298387;
    public static final int tv_text_mftdyg = 2131298388;
    public static final int tv_text_mgvvmy = 2131298389;
    public static final int tv_text_miwmnp = 2131298390;
    public static final int tv_text_mkdxju = 2131298391;
    public static final int tv_text_mnltij = 2131298392;
    public static final int tv_text_mnzkcd = 2131298393;
    public static final int tv_text_moescf = 2131298394;
    public static final int tv_text_moibyi = 2131298395;
    public static final int tv_text_mthqcv = 2131298396;
    public static final int tv_text_mundyy = 2131298397;
    public static final int tv_text_mwsbrc = 2131298398;
    public static final int tv_text_mwvchq = 2131298399;
    public static final int tv_text_mxxavf = 2131298400;
    public static final int tv_text_mxxjfy = 2131298401;
    public static final int tv_text_nagqul = 2131298402;
    public static final int tv_text_ncbpbi = 2131298405;
    public static final int tv_text_ncqpqu = 2131298406;
    public static final int tv_text_ndqbsd = 2131298407;
    public static final int tv_text_nezvtf = 2131298408;
    public static final int tv_text_ngdtmf = 2131298409;
    public static final int tv_text_ngssoc = 2131298410;
    public static final int tv_text_ngyszl = 2131298411;
    public static final int tv_text_nqimxp = 2131298414;
    public static final int tv_text_ntljwx = 2131298415;
    public static final int tv_text_ntvrat = 2131298416;
    public static final int tv_text_nvfsqz = 2131298418;
    public static final int tv_text_nxhrrp = 2131298419;
    public static final int tv_text_nzqolq = 2131298420;
    public static final int tv_text_obhrjb = 2131298421;
    public static final int tv_text_ocuvqy = 2131298422;
    public static final int tv_text_ogizay = 2131298424;
    public static final int tv_text_ogkibb = 2131298425;
    public static final int tv_text_oibotz = 2131298427;
    public static final int tv_text_oibxtd = 2131298428;
    public static final int tv_text_okaaqa = 2131298429;
    public static final int tv_text_okgsja = 2131298430;
    public static final int tv_text_okinxa = 2131298431;
    public static final int tv_text_onjofa = 2131298432;
    public static final int tv_text_ookblr = 2131298433;
    public static final int tv_text_ooyavs = 2131298434;
    public static final int tv_text_optfxh = 2131298435;
    public static final int tv_text_otcpcr = 2131298438;
    public static final int tv_text_otjtwn = 2131298439;
    public static final int tv_text_otyjje = 2131298440;
    public static final int tv_text_owsazj = 2131298441;
    public static final int tv_text_oxgvov = 2131298442;
    public static final int tv_text_oxupeq = 2131298443;
    public static final int tv_text_pcizff = 2131298445;
    public static final int tv_text_pczxbs = 2131298446;
    public static final int tv_text_pdguyw = 2131298447;
    public static final int tv_text_pdkwmm = 2131298448;
    public static final int tv_text_pfklrj = 2131298449;
    public static final int tv_text_phpsin = 2131298450;
    public static final int tv_text_plcmvo = 2131298451;
    public static final int tv_text_plyxtm = 2131298452;
    public static final int tv_text_pmpbdx = 2131298453;
    public static final int tv_text_pnmmxu = 2131298454;
    public static final int tv_text_poedjp = 2131298455;
    public static final int tv_text_poewiu = 2131298456;
    public static final int tv_text_poujms = 2131298457;
    public static final int tv_text_ppqqni = 2131298458;
    public static final int tv_text_pqshpr = 2131298459;
    public static final int tv_text_puaore = 2131298460;
    public static final int tv_text_pueydu = 2131298461;
    public static final int tv_text_puybnq = 2131298462;
    public static final int tv_text_pvjyak = 2131298463;
    public static final int tv_text_pvwuiw = 2131298464;
    public static final int tv_text_pxdpaw = 2131298465;
    public static final int tv_text_pxolwq = 2131298466;
    public static final int tv_text_pxxosq = 2131298467;
    public static final int tv_text_pyhxor = 2131298468;
    public static final int tv_text_pyuzve = 2131298469;
    public static final int tv_text_pywknn = 2131298470;
    public static final int tv_text_qkihln = 2131298472;
    public static final int tv_text_qnrizl = 2131298473;
    public static final int tv_text_qpjfck = 2131298474;
    public static final int tv_text_qrxlkp = 2131298475;
    public static final int tv_text_qryzvt = 2131298476;
    /**
     * The step from tv_text_qryzvt (2131298476) to this value, 2131298479, skips two slots. Those
     * slots are filled by tv_text_qtafak (2131298477) and tv_text_qubkaz (2131298478) from the
     * first group.
     */
    public static final int tv_text_qvzbyi = 2131298479;
    public static final int tv_text_qzsvgv = 2131298480;
    public static final int tv_text_raymtw = 2131298481;
    public static final int tv_text_rbhvpn = 2131298482;
    public static final int tv_text_rbosja = 2131298483;
    public static final int tv_text_rbygaw = 2131298484;
    public static final int tv_text_rjjlxt = 2131298485;
    public static final int tv_text_rpmpgn = 2131298486;
    public static final int tv_text_ruwsyh = 2131298487;
    public static final int tv_text_rvhrev = 2131298488;
    public static final int tv_text_sbjmmk = 2131298489;
    public static final int tv_text_sbmntc = 2131298490;
    public static final int tv_text_setwdq = 2131298491;
    public static final int tv_text_sjdfke = 2131298493;
    public static final int tv_text_skbrye = 2131298494;
    public static final int tv_text_skvupx = 2131298495;
    public static final int tv_text_smposq = 2131298496;
    public static final int tv_text_sndear = 2131298497;
    public static final int tv_text_sqxhuh = 2131298499;
    public static final int tv_text_sreejp = 2131298500;
    public static final int tv_text_sroklk = 2131298501;
    public static final int tv_text_suwvdf = 2131298502;
    public static final int tv_text_suymus = 2131298503;
    public static final int tv_text_sxnebc = 2131298504;
    public static final int tv_text_szupse = 2131298505;
    public static final int tv_text_tapacl = 2131298506;
    public static final int tv_text_tbnarl = 2131298507;
    public static final int tv_text_tbtrmm = 2131298508;
    public static final int tv_text_tfgouw = 2131298509;
    public static final int tv_text_timpom = 2131298510;
    public static final int tv_text_tjliwc = 2131298511;
    public static final int tv_text_tpieof = 2131298512;
    public static final int tv_text_tsyegx = 2131298513;
    public static final int tv_text_tszpiy = 2131298514;
    public static final int tv_text_ttxdtt = 2131298515;
    public static final int tv_text_tuvstz = 2131298517;
    public static final int tv_text_tvdtby = 2131298518;
    public static final int tv_text_tviyks = 2131298519;
    public static final int tv_text_tvmiuz = 2131298520;
    public static final int tv_text_twnclw = 2131298521;
    public static final int tv_text_uasvkv = 2131298522;
    public static final int tv_text_udwool = 2131298523;
    public static final int tv_text_ueyzxt = 2131298524;
    public static final int tv_text_uffxqc = 2131298525;
    public static final int tv_text_uhohxa = 2131298526;
    public static final int tv_text_uivmos = 2131298527;
    public static final int tv_text_ujbauc = 2131298528;
    public static final int tv_text_ukwyuc = 2131298530;
    public static final int tv_text_ulbefh = 2131298531;
    public static final int tv_text_ulimbl = 2131298532;
    public static final int tv_text_ulkomr = 2131298533;
    public static final int tv_text_ulxkrz = 2131298534;
    public static final int tv_text_unnadb = 2131298535;
    public static final int tv_text_uobplt = 2131298536;
    public static final int tv_text_uosekl = 2131298537;
    public static final int tv_text_uowtan = 2131298538;
    public static final int tv_text_urmikx = 2131298539;
    public static final int tv_text_usvhpi = 2131298540;
    public static final int tv_text_uuabwj = 2131298541;
    public static final int tv_text_uujxbf = 2131298542;
    public static final int tv_text_uwmbgj = 2131298543;
    public static final int tv_text_uwmkyj = 2131298544;
    public static final int tv_text_uzuvpn = 2131298545;
    public static final int tv_text_uzzzhn = 2131298546;
    public static final int tv_text_vaavdh = 2131298547;
    public static final int tv_text_vamean = 2131298548;
    public static final int tv_text_vaubyk = 2131298549;
    public static final int tv_text_vawgje = 2131298550;
    public static final int tv_text_vdkndv = 2131298551;
    public static final int tv_text_vechzs = 2131298553;
    public static final int tv_text_vfeydj = 2131298555;
    public static final int tv_text_vgfqqc = 2131298556;
    public static final int tv_text_vggkgk = 2131298557;
    public static final int tv_text_vgubwx = 2131298558;
    public static final int tv_text_vgxwbx = 2131298559;
    public static final int tv_text_vhooye = 2131298560;
    public static final int tv_text_vinxfj = 2131298561;
    public static final int tv_text_vjvmdb = 2131298562;
    public static final int tv_text_vkdztk = 2131298563;
    public static final int tv_text_vkwafv = 2131298564;
    public static final int tv_text_vljnfc = 2131298565;
    public static final int tv_text_vmxnih = 2131298566;
    public static final int tv_text_vnofkm = 2131298567;
    public static final int tv_text_vnzibj = 2131298568;
    public static final int tv_text_vqgwub = 2131298569;
    public static final int tv_text_vqvghx = 2131298570;
    public static final int tv_text_vtjrcs = 2131298571;
    public static final int tv_text_vttxvc = 2131298572;
    public static final int tv_text_vuyqyv = 2131298574;
    public static final int tv_text_vuztxi = 2131298575;
    public static final int tv_text_vzmncv = 2131298577;
    public static final int tv_text_waljgs = 2131298578;
    public static final int tv_text_wcjfaz = 2131298579;
    public static final int tv_text_wdikbm = 2131298580;
    public static final int tv_text_wdzjgt = 2131298581;
    public static final int tv_text_wglagl = 2131298582;
    public static final int tv_text_whaeqr = 2131298583;
    public static final int tv_text_wlaavr = 2131298584;
    public static final int tv_text_wlqask = 2131298585;
    public static final int tv_text_wokynd = 2131298586;
    public static final int tv_text_wpubpt = 2131298587;
    public static final int tv_text_wsnffd = 2131298588;
    public static final int tv_text_wtiave = 2131298589;
    public static final int tv_text_wwawkx = 2131298590;
    public static final int tv_text_wxrxex = 2131298591;
    public static final int tv_text_wzipxj = 2131298592;
    public static final int tv_text_wzmqqw = 2131298593;
    public static final int tv_text_xaydnx = 2131298594;
    public static final int tv_text_xbdhxz = 2131298595;
    public static final int tv_text_xcrjqe = 2131298596;
    public static final int tv_text_xeepkc = 2131298597;
    public static final int tv_text_xhcmuc = 2131298598;
    public static final int tv_text_xhzfkm = 2131298599;
    public static final int tv_text_xjbswf = 2131298600;
    public static final int tv_text_xjgkuz = 2131298601;
    public static final int tv_text_xksgwq = 2131298602;
    public static final int tv_text_xluhzu = 2131298603;
    public static final int tv_text_xlvqoa = 2131298604;
    public static final int tv_text_xnyvqh = 2131298605;
    public static final int tv_text_xoyqmh = 2131298606;
    public static final int tv_text_xpgoml = 2131298607;
    public static final int tv_text_xppwzz = 2131298608;
    public static final int tv_text_xqfgnl = 2131298609;
    public static final int tv_text_xquueq = 2131298610;
    public static final int tv_text_xwpjsa = 2131298612;
    public static final int tv_text_ycojnt = 2131298613;
    public static final int tv_text_yeobaw = 2131298614;
    public static final int tv_text_ygdduj = 2131298615;
    public static final int tv_text_ygfcwj = 2131298616;
    public static final int tv_text_yhogki = 2131298617;
    public static final int tv_text_yodcry = 2131298619;
    public static final int tv_text_ysmygc = 2131298621;
    public static final int tv_text_yswbom = 2131298622;
    public static final int tv_text_ytsxcv = 2131298623;
    public static final int tv_text_yyndxx = 2131298624;
    public static final int tv_text_zazchn = 2131298626;
    public static final int tv_text_zbhsod = 2131298627;
    public static final int tv_text_zgirfs = 2131298628;
    public static final int tv_text_zgwglr = 2131298629;
    public static final int tv_text_zinmtz = 2131298630;
    public static final int tv_text_zkkxni = 2131298632;
    public static final int tv_text_zkxqus = 2131298633;
    public static final int tv_text_zkyuva = 2131298634;
    public static final int tv_text_zldfun = 2131298635;
    public static final int tv_text_zpwnbi = 2131298636;
    public static final int tv_text_zqcqwg = 2131298637;
    public static final int tv_text_zrlztd = 2131298638;
    public static final int tv_text_zrmhyz = 2131298639;
    public static final int tv_text_ztzoog = 2131298640;
    public static final int tv_text_zunwdp = 2131298641;
    public static final int tv_text_zvownq = 2131298642;
    public static final int tv_text_zwmmho = 2131298643;
    public static final int tv_text_zxdhvo = 2131298644;
    public static final int tv_text_zytzod = 2131298645;
    /**
     * At 2131298647 this is the highest tv_text value. Counting from 2131298148, the tv_text
     * values span 500 consecutive integers. Next in the ordering comes tv_version at 2131298652.
     */
    public static final int tv_text_zzgrkt = 2131298647;
    /**
     * At 2131298694 this is the largest value in the class. It is still well below
     * Integer.MAX_VALUE (2147483647), so every value here is a positive int. Signed and unsigned
     * comparisons of these values therefore give the same order.
     */
    public static final int visualizer = 2131298694;
}
