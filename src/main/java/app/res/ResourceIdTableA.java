/*
 * Defines 345 int constants in a class with no methods and no mutable state, so other code can
 * only read them. Each name joins a case word and a letter with an optional digit suffix from 0 to
 * 5. Taken in the order bare lowercase, bare uppercase, lowercase 0, uppercase 0, and so on up to
 * suffix 5, the values rise strictly from 2132017160 to 2132019564, so no two are equal. Every
 * field is static final and set from a literal, which makes it a constant variable that javac
 * copies into each class that reads it. A changed number here therefore reaches those classes only
 * when they are recompiled too.
 */
package app.res;

/**
 * The class is abstract, so it cannot be instantiated directly, and callers need no instance
 * because every member is static. As constant variables, the fields can serve as switch case
 * labels, where two equal labels in one switch are a compile error; the strict ordering of the
 * values keeps them all distinct.
 */
public abstract class ResourceIdTableA {

    /**
     * Within each letter block, the bare name and suffixes 0 to 5 fall in separate tiers, so the
     * values climb with the suffix, here from 2132017463 up to 2132019489.
     */
    public static final int resourceIdUpperA = 2132017463;
    /**
     * Starts the uppercase tier for suffix 0 at 2132018030, exactly one above resourceIdLowerZ0 at
     * 2132018029.
     */
    public static final int resourceIdUpperA0 = 2132018030;
    /**
     * Also one above its lowercase counterpart, resourceIdLowerZ1 at 2132018513, so the lowercase
     * and uppercase runs for suffix 1 meet without a gap.
     */
    public static final int resourceIdUpperA1 = 2132018514;
    /**
     * Six above resourceIdLowerZ2 at 2132018745, so the suffix 2 tiers leave a small gap where
     * suffixes 0 and 1 leave none.
     */
    public static final int resourceIdUpperA2 = 2132018751;
    /**
     * 101 above resourceIdLowerZ3 at 2132018972, the widest gap at any point where a lowercase run
     * hands over to its uppercase run.
     */
    public static final int resourceIdUpperA3 = 2132019073;
    public static final int resourceIdUpperA4 = 2132019213;
    /**
     * Opens the last tier, uppercase suffix 5, which exists only for letters A to G and spans
     * 2132019489 to 2132019564.
     */
    public static final int resourceIdUpperA5 = 2132019489;

    /**
     * 13 above resourceIdUpperA; the bare uppercase steps vary between 1 and 60 rather than
     * following a fixed stride.
     */
    public static final int resourceIdUpperB = 2132017476;
    public static final int resourceIdUpperB0 = 2132018031;
    public static final int resourceIdUpperB1 = 2132018515;
    public static final int resourceIdUpperB2 = 2132018752;
    public static final int resourceIdUpperB3 = 2132019079;
    public static final int resourceIdUpperB4 = 2132019214;
    /**
     * 11 above resourceIdUpperA5; neighbours in this tier differ by as little as 1 (F5 to G5) or
     * as much as 33 (D5 to E5).
     */
    public static final int resourceIdUpperB5 = 2132019500;

    public static final int resourceIdUpperC = 2132017477;
    public static final int resourceIdUpperC0 = 2132018032;
    public static final int resourceIdUpperC1 = 2132018516;
    public static final int resourceIdUpperC2 = 2132018756;
    /**
     * 2132019088 is nine above resourceIdUpperB3 at 2132019079, and resourceIdUpperD3 follows only
     * two later.
     */
    public static final int resourceIdUpperC3 = 2132019088;
    public static final int resourceIdUpperC4 = 2132019222;
    public static final int resourceIdUpperC5 = 2132019503;

    public static final int resourceIdUpperD = 2132017486;
    public static final int resourceIdUpperD0 = 2132018033;
    public static final int resourceIdUpperD1 = 2132018517;
    public static final int resourceIdUpperD2 = 2132018762;
    public static final int resourceIdUpperD3 = 2132019090;
    public static final int resourceIdUpperD4 = 2132019223;
    /**
     * 2132019529 sits 26 above resourceIdUpperC5 and 33 below resourceIdUpperE5, the two widest
     * steps in the uppercase suffix 5 run.
     */
    public static final int resourceIdUpperD5 = 2132019529;

    public static final int resourceIdUpperE = 2132017490;
    public static final int resourceIdUpperE0 = 2132018034;
    public static final int resourceIdUpperE1 = 2132018518;
    public static final int resourceIdUpperE2 = 2132018763;
    public static final int resourceIdUpperE3 = 2132019105;
    public static final int resourceIdUpperE4 = 2132019224;
    public static final int resourceIdUpperE5 = 2132019562;

    public static final int resourceIdUpperF = 2132017496;
    public static final int resourceIdUpperF0 = 2132018036;
    public static final int resourceIdUpperF1 = 2132018519;
    public static final int resourceIdUpperF2 = 2132018768;
    public static final int resourceIdUpperF3 = 2132019106;
    /**
     * One above resourceIdUpperE4 at 2132019224; most uppercase suffix 4 neighbours differ by
     * eight or less.
     */
    public static final int resourceIdUpperF4 = 2132019225;
    public static final int resourceIdUpperF5 = 2132019563;

    public static final int resourceIdUpperG = 2132017497;
    public static final int resourceIdUpperG0 = 2132018050;
    public static final int resourceIdUpperG1 = 2132018520;
    public static final int resourceIdUpperG2 = 2132018769;
    public static final int resourceIdUpperG3 = 2132019107;
    public static final int resourceIdUpperG4 = 2132019231;
    /**
     * 2132019564 is the largest value in the table and ends the last tier.
     */
    public static final int resourceIdUpperG5 = 2132019564;

    /**
     * From H onward the uppercase blocks stop at suffix 4, so each has six constants instead of
     * seven.
     */
    public static final int resourceIdUpperH = 2132017498;
    public static final int resourceIdUpperH0 = 2132018057;
    public static final int resourceIdUpperH1 = 2132018521;
    public static final int resourceIdUpperH2 = 2132018770;
    public static final int resourceIdUpperH3 = 2132019108;
    /**
     * Closes the H block at suffix 4, one above resourceIdUpperG4 at 2132019231; no
     * resourceIdUpperH5 is declared.
     */
    public static final int resourceIdUpperH4 = 2132019232;

    public static final int resourceIdUpperI = 2132017505;
    public static final int resourceIdUpperI0 = 2132018060;
    public static final int resourceIdUpperI1 = 2132018522;
    public static final int resourceIdUpperI2 = 2132018771;
    public static final int resourceIdUpperI3 = 2132019112;
    public static final int resourceIdUpperI4 = 2132019233;

    public static final int resourceIdUpperJ = 2132017506;
    public static final int resourceIdUpperJ0 = 2132018065;
    public static final int resourceIdUpperJ1 = 2132018526;
    public static final int resourceIdUpperJ2 = 2132018779;
    public static final int resourceIdUpperJ3 = 2132019113;
    public static final int resourceIdUpperJ4 = 2132019234;

    /**
     * Jumps 35 past resourceIdUpperJ (2132017506 to 2132017541), while J itself sits just one
     * above I.
     */
    public static final int resourceIdUpperK = 2132017541;
    public static final int resourceIdUpperK0 = 2132018076;
    public static final int resourceIdUpperK1 = 2132018527;
    public static final int resourceIdUpperK2 = 2132018780;
    public static final int resourceIdUpperK3 = 2132019114;
    public static final int resourceIdUpperK4 = 2132019235;

    public static final int resourceIdUpperL = 2132017571;
    public static final int resourceIdUpperL0 = 2132018094;
    public static final int resourceIdUpperL1 = 2132018534;
    public static final int resourceIdUpperL2 = 2132018781;
    public static final int resourceIdUpperL3 = 2132019117;
    public static final int resourceIdUpperL4 = 2132019238;

    /**
     * From M through V the bare uppercase values run consecutively from 2132017631 to 2132017640,
     * each one above the last. M itself is 60 above L, the widest bare uppercase step.
     */
    public static final int resourceIdUpperM = 2132017631;
    public static final int resourceIdUpperM0 = 2132018125;
    public static final int resourceIdUpperM1 = 2132018535;
    public static final int resourceIdUpperM2 = 2132018782;
    public static final int resourceIdUpperM3 = 2132019121;
    public static final int resourceIdUpperM4 = 2132019239;

    public static final int resourceIdUpperN = 2132017632;
    public static final int resourceIdUpperN0 = 2132018132;
    public static final int resourceIdUpperN1 = 2132018536;
    public static final int resourceIdUpperN2 = 2132018785;
    public static final int resourceIdUpperN3 = 2132019122;
    public static final int resourceIdUpperN4 = 2132019240;

    public static final int resourceIdUpperO = 2132017633;
    public static final int resourceIdUpperO0 = 2132018139;
    public static final int resourceIdUpperO1 = 2132018538;
    public static final int resourceIdUpperO2 = 2132018788;
    public static final int resourceIdUpperO3 = 2132019123;
    public static final int resourceIdUpperO4 = 2132019241;

    public static final int resourceIdUpperP = 2132017634;
    public static final int resourceIdUpperP0 = 2132018142;
    public static final int resourceIdUpperP1 = 2132018539;
    public static final int resourceIdUpperP2 = 2132018789;
    public static final int resourceIdUpperP3 = 2132019124;
    public static final int resourceIdUpperP4 = 2132019242;

    public static final int resourceIdUpperQ = 2132017635;
    public static final int resourceIdUpperQ0 = 2132018147;
    public static final int resourceIdUpperQ1 = 2132018542;
    public static final int resourceIdUpperQ2 = 2132018794;
    public static final int resourceIdUpperQ3 = 2132019126;
    public static final int resourceIdUpperQ4 = 2132019243;

    public static final int resourceIdUpperR = 2132017636;
    public static final int resourceIdUpperR0 = 2132018151;
    public static final int resourceIdUpperR1 = 2132018543;
    public static final int resourceIdUpperR2 = 2132018796;
    /**
     * 16 above resourceIdUpperQ3 at 2132019126, the largest step inside the uppercase suffix 3
     * tier.
     */
    public static final int resourceIdUpperR3 = 2132019142;
    public static final int resourceIdUpperR4 = 2132019244;

    public static final int resourceIdUpperS = 2132017637;
    public static final int resourceIdUpperS0 = 2132018153;
    public static final int resourceIdUpperS1 = 2132018544;
    public static final int resourceIdUpperS2 = 2132018797;
    public static final int resourceIdUpperS3 = 2132019143;
    public static final int resourceIdUpperS4 = 2132019246;

    public static final int resourceIdUpperT = 2132017638;
    public static final int resourceIdUpperT0 = 2132018155;
    public static final int resourceIdUpperT1 = 2132018545;
    public static final int resourceIdUpperT2 = 2132018801;
    public static final int resourceIdUpperT3 = 2132019146;
    public static final int resourceIdUpperT4 = 2132019247;

    public static final int resourceIdUpperU = 2132017639;
    public static final int resourceIdUpperU0 = 2132018156;
    public static final int resourceIdUpperU1 = 2132018549;
    public static final int resourceIdUpperU2 = 2132018803;
    public static final int resourceIdUpperU3 = 2132019147;
    public static final int resourceIdUpperU4 = 2132019248;

    public static final int resourceIdUpperV = 2132017640;
    public static final int resourceIdUpperV0 = 2132018158;
    public static final int resourceIdUpperV1 = 2132018551;
    public static final int resourceIdUpperV2 = 2132018811;
    public static final int resourceIdUpperV3 = 2132019150;
    public static final int resourceIdUpperV4 = 2132019249;

    /**
     * 25 above resourceIdUpperV (2132017640 to 2132017665); resourceIdUpperX then follows 42
     * later.
     */
    public static final int resourceIdUpperW = 2132017665;
    public static final int resourceIdUpperW0 = 2132018159;
    public static final int resourceIdUpperW1 = 2132018553;
    public static final int resourceIdUpperW2 = 2132018812;
    public static final int resourceIdUpperW3 = 2132019151;
    public static final int resourceIdUpperW4 = 2132019250;

    public static final int resourceIdUpperX = 2132017707;
    public static final int resourceIdUpperX0 = 2132018168;
    public static final int resourceIdUpperX1 = 2132018554;
    public static final int resourceIdUpperX2 = 2132018814;
    public static final int resourceIdUpperX3 = 2132019152;
    public static final int resourceIdUpperX4 = 2132019254;

    public static final int resourceIdUpperY = 2132017708;
    public static final int resourceIdUpperY0 = 2132018176;
    public static final int resourceIdUpperY1 = 2132018555;
    public static final int resourceIdUpperY2 = 2132018815;
    public static final int resourceIdUpperY3 = 2132019157;
    public static final int resourceIdUpperY4 = 2132019255;

    /**
     * Ends the bare tiers at 2132017709; the next value in order is resourceIdLowerA0 at
     * 2132017782, 73 higher.
     */
    public static final int resourceIdUpperZ = 2132017709;
    public static final int resourceIdUpperZ0 = 2132018202;
    public static final int resourceIdUpperZ1 = 2132018556;
    public static final int resourceIdUpperZ2 = 2132018816;
    /**
     * One below resourceIdLowerA4 at 2132019161, so the uppercase suffix 3 tier leads directly
     * into the lowercase suffix 4 tier.
     */
    public static final int resourceIdUpperZ3 = 2132019160;
    /**
     * Two below resourceIdLowerA5 at 2132019260, which starts tier 5.
     */
    public static final int resourceIdUpperZ4 = 2132019258;

    /**
     * Although declared after every uppercase block, this constant holds 2132017160, the smallest
     * value here, so declaration order does not follow numeric order. Each lowercase block carries
     * suffixes 0 to 5, giving seven constants per letter.
     */
    public static final int resourceIdLowerA = 2132017160;
    public static final int resourceIdLowerA0 = 2132017782;
    public static final int resourceIdLowerA1 = 2132018238;
    /**
     * One above resourceIdUpperZ1 at 2132018556, so the suffix 1 uppercase run and the suffix 2
     * lowercase run join without a gap.
     */
    public static final int resourceIdLowerA2 = 2132018557;
    public static final int resourceIdLowerA3 = 2132018855;
    /**
     * One above resourceIdUpperZ3 at 2132019160; the lowercase suffix 4 tier then stays within
     * 2132019161 to 2132019211, with no neighbour step above five.
     */
    public static final int resourceIdLowerA4 = 2132019161;
    public static final int resourceIdLowerA5 = 2132019260;

    public static final int resourceIdLowerB = 2132017181;
    public static final int resourceIdLowerB0 = 2132017783;
    public static final int resourceIdLowerB1 = 2132018239;
    public static final int resourceIdLowerB2 = 2132018558;
    public static final int resourceIdLowerB3 = 2132018866;
    public static final int resourceIdLowerB4 = 2132019162;
    public static final int resourceIdLowerB5 = 2132019261;

    public static final int resourceIdLowerC = 2132017192;
    public static final int resourceIdLowerC0 = 2132017830;
    public static final int resourceIdLowerC1 = 2132018240;
    public static final int resourceIdLowerC2 = 2132018571;
    public static final int resourceIdLowerC3 = 2132018870;
    public static final int resourceIdLowerC4 = 2132019163;
    public static final int resourceIdLowerC5 = 2132019262;

    public static final int resourceIdLowerD = 2132017195;
    public static final int resourceIdLowerD0 = 2132017835;
    public static final int resourceIdLowerD1 = 2132018252;
    public static final int resourceIdLowerD2 = 2132018572;
    public static final int resourceIdLowerD3 = 2132018884;
    public static final int resourceIdLowerD4 = 2132019164;
    public static final int resourceIdLowerD5 = 2132019263;

    public static final int resourceIdLowerE = 2132017197;
    public static final int resourceIdLowerE0 = 2132017848;
    public static final int resourceIdLowerE1 = 2132018293;
    public static final int resourceIdLowerE2 = 2132018587;
    public static final int resourceIdLowerE3 = 2132018885;
    public static final int resourceIdLowerE4 = 2132019166;
    /**
     * Four above resourceIdLowerD5 at 2132019263, while A5 through D5 run consecutively.
     */
    public static final int resourceIdLowerE5 = 2132019267;

    public static final int resourceIdLowerF = 2132017203;
    public static final int resourceIdLowerF0 = 2132017849;
    public static final int resourceIdLowerF1 = 2132018298;
    public static final int resourceIdLowerF2 = 2132018599;
    public static final int resourceIdLowerF3 = 2132018886;
    public static final int resourceIdLowerF4 = 2132019167;
    public static final int resourceIdLowerF5 = 2132019268;

    public static final int resourceIdLowerG = 2132017205;
    public static final int resourceIdLowerG0 = 2132017850;
    public static final int resourceIdLowerG1 = 2132018302;
    public static final int resourceIdLowerG2 = 2132018600;
    public static final int resourceIdLowerG3 = 2132018887;
    public static final int resourceIdLowerG4 = 2132019172;
    public static final int resourceIdLowerG5 = 2132019269;

    /**
     * Jumps 76 from resourceIdLowerG (2132017205 to 2132017281), the widest step among the bare
     * lowercase values.
     */
    public static final int resourceIdLowerH = 2132017281;
    public static final int resourceIdLowerH0 = 2132017852;
    public static final int resourceIdLowerH1 = 2132018320;
    public static final int resourceIdLowerH2 = 2132018626;
    public static final int resourceIdLowerH3 = 2132018889;
    public static final int resourceIdLowerH4 = 2132019173;
    public static final int resourceIdLowerH5 = 2132019275;

    public static final int resourceIdLowerI = 2132017291;
    public static final int resourceIdLowerI0 = 2132017853;
    /**
     * 43 above resourceIdLowerH1 at 2132018320, one of the larger steps in the lowercase suffix 1
     * tier.
     */
    public static final int resourceIdLowerI1 = 2132018363;
    public static final int resourceIdLowerI2 = 2132018630;
    public static final int resourceIdLowerI3 = 2132018891;
    public static final int resourceIdLowerI4 = 2132019174;
    /**
     * 16 above resourceIdLowerH5 at 2132019275, whereas J5 through Q5 then advance by one or two.
     */
    public static final int resourceIdLowerI5 = 2132019291;

    public static final int resourceIdLowerJ = 2132017292;
    public static final int resourceIdLowerJ0 = 2132017854;
    public static final int resourceIdLowerJ1 = 2132018364;
    public static final int resourceIdLowerJ2 = 2132018631;
    public static final int resourceIdLowerJ3 = 2132018892;
    public static final int resourceIdLowerJ4 = 2132019175;
    public static final int resourceIdLowerJ5 = 2132019294;

    public static final int resourceIdLowerK = 2132017300;
    public static final int resourceIdLowerK0 = 2132017864;
    public static final int resourceIdLowerK1 = 2132018387;
    /**
     * 90 above resourceIdLowerJ2 (2132018631 to 2132018721); every other step in the lowercase
     * suffix 2 tier is at most 26.
     */
    public static final int resourceIdLowerK2 = 2132018721;
    public static final int resourceIdLowerK3 = 2132018896;
    public static final int resourceIdLowerK4 = 2132019177;
    public static final int resourceIdLowerK5 = 2132019295;

    public static final int resourceIdLowerL = 2132017301;
    public static final int resourceIdLowerL0 = 2132017873;
    public static final int resourceIdLowerL1 = 2132018391;
    public static final int resourceIdLowerL2 = 2132018724;
    public static final int resourceIdLowerL3 = 2132018897;
    public static final int resourceIdLowerL4 = 2132019181;
    public static final int resourceIdLowerL5 = 2132019296;

    public static final int resourceIdLowerM = 2132017312;
    public static final int resourceIdLowerM0 = 2132017875;
    public static final int resourceIdLowerM1 = 2132018398;
    public static final int resourceIdLowerM2 = 2132018727;
    public static final int resourceIdLowerM3 = 2132018898;
    public static final int resourceIdLowerM4 = 2132019182;
    public static final int resourceIdLowerM5 = 2132019297;

    public static final int resourceIdLowerN = 2132017313;
    public static final int resourceIdLowerN0 = 2132017880;
    public static final int resourceIdLowerN1 = 2132018400;
    public static final int resourceIdLowerN2 = 2132018728;
    public static final int resourceIdLowerN3 = 2132018902;
    public static final int resourceIdLowerN4 = 2132019186;
    public static final int resourceIdLowerN5 = 2132019298;

    public static final int resourceIdLowerO = 2132017335;
    public static final int resourceIdLowerO0 = 2132017881;
    public static final int resourceIdLowerO1 = 2132018401;
    public static final int resourceIdLowerO2 = 2132018729;
    public static final int resourceIdLowerO3 = 2132018903;
    public static final int resourceIdLowerO4 = 2132019189;
    public static final int resourceIdLowerO5 = 2132019299;

    public static final int resourceIdLowerP = 2132017352;
    public static final int resourceIdLowerP0 = 2132017882;
    public static final int resourceIdLowerP1 = 2132018427;
    public static final int resourceIdLowerP2 = 2132018730;
    /**
     * 26 above resourceIdLowerO3 at 2132018903, the widest step in the lowercase suffix 3 tier.
     */
    public static final int resourceIdLowerP3 = 2132018929;
    public static final int resourceIdLowerP4 = 2132019191;
    public static final int resourceIdLowerP5 = 2132019301;

    public static final int resourceIdLowerQ = 2132017357;
    public static final int resourceIdLowerQ0 = 2132017883;
    public static final int resourceIdLowerQ1 = 2132018428;
    public static final int resourceIdLowerQ2 = 2132018731;
    public static final int resourceIdLowerQ3 = 2132018930;
    public static final int resourceIdLowerQ4 = 2132019192;
    public static final int resourceIdLowerQ5 = 2132019302;

    public static final int resourceIdLowerR = 2132017364;
    public static final int resourceIdLowerR0 = 2132017901;
    public static final int resourceIdLowerR1 = 2132018429;
    public static final int resourceIdLowerR2 = 2132018733;
    public static final int resourceIdLowerR3 = 2132018955;
    public static final int resourceIdLowerR4 = 2132019193;
    /**
     * 90 above resourceIdLowerQ5 (2132019302 to 2132019392), the widest step in the lowercase
     * suffix 5 tier.
     */
    public static final int resourceIdLowerR5 = 2132019392;

    public static final int resourceIdLowerS = 2132017365;
    public static final int resourceIdLowerS0 = 2132017902;
    public static final int resourceIdLowerS1 = 2132018430;
    public static final int resourceIdLowerS2 = 2132018734;
    public static final int resourceIdLowerS3 = 2132018957;
    public static final int resourceIdLowerS4 = 2132019195;
    public static final int resourceIdLowerS5 = 2132019393;

    public static final int resourceIdLowerT = 2132017378;
    public static final int resourceIdLowerT0 = 2132017906;
    public static final int resourceIdLowerT1 = 2132018447;
    public static final int resourceIdLowerT2 = 2132018735;
    public static final int resourceIdLowerT3 = 2132018959;
    public static final int resourceIdLowerT4 = 2132019197;
    public static final int resourceIdLowerT5 = 2132019401;

    public static final int resourceIdLowerU = 2132017391;
    public static final int resourceIdLowerU0 = 2132017909;
    /**
     * 58 above resourceIdLowerT1 at 2132018447, the widest step in the lowercase suffix 1 tier; V1
     * to Z1 then stay within eight of it.
     */
    public static final int resourceIdLowerU1 = 2132018505;
    public static final int resourceIdLowerU2 = 2132018736;
    public static final int resourceIdLowerU3 = 2132018960;
    public static final int resourceIdLowerU4 = 2132019199;
    public static final int resourceIdLowerU5 = 2132019411;

    /**
     * 47 above resourceIdLowerU at 2132017391, the second-widest bare lowercase step after G to H.
     */
    public static final int resourceIdLowerV = 2132017438;
    public static final int resourceIdLowerV0 = 2132017919;
    public static final int resourceIdLowerV1 = 2132018506;
    public static final int resourceIdLowerV2 = 2132018738;
    public static final int resourceIdLowerV3 = 2132018961;
    public static final int resourceIdLowerV4 = 2132019201;
    public static final int resourceIdLowerV5 = 2132019413;

    public static final int resourceIdLowerW = 2132017441;
    public static final int resourceIdLowerW0 = 2132017921;
    public static final int resourceIdLowerW1 = 2132018509;
    public static final int resourceIdLowerW2 = 2132018740;
    public static final int resourceIdLowerW3 = 2132018962;
    public static final int resourceIdLowerW4 = 2132019205;
    /**
     * 21 above resourceIdLowerV5 at 2132019413; resourceIdLowerX5 then follows 33 later.
     */
    public static final int resourceIdLowerW5 = 2132019434;

    public static final int resourceIdLowerX = 2132017460;
    public static final int resourceIdLowerX0 = 2132017922;
    public static final int resourceIdLowerX1 = 2132018510;
    public static final int resourceIdLowerX2 = 2132018742;
    public static final int resourceIdLowerX3 = 2132018967;
    public static final int resourceIdLowerX4 = 2132019206;
    public static final int resourceIdLowerX5 = 2132019467;

    public static final int resourceIdLowerY = 2132017461;
    public static final int resourceIdLowerY0 = 2132017923;
    public static final int resourceIdLowerY1 = 2132018511;
    public static final int resourceIdLowerY2 = 2132018744;
    public static final int resourceIdLowerY3 = 2132018971;
    public static final int resourceIdLowerY4 = 2132019208;
    public static final int resourceIdLowerY5 = 2132019469;

    /**
     * One below resourceIdUpperA at 2132017463, so the bare lowercase run leads straight into the
     * bare uppercase run.
     */
    public static final int resourceIdLowerZ = 2132017462;
    /**
     * 106 above resourceIdLowerY0 (2132017923 to 2132018029), the largest step between neighbours
     * inside any one tier of the table.
     */
    public static final int resourceIdLowerZ0 = 2132018029;
    public static final int resourceIdLowerZ1 = 2132018513;
    public static final int resourceIdLowerZ2 = 2132018745;
    public static final int resourceIdLowerZ3 = 2132018972;
    public static final int resourceIdLowerZ4 = 2132019211;
    /**
     * Two below resourceIdUpperA5 at 2132019489; this is the last lowercase value before the final
     * uppercase tier begins.
     */
    public static final int resourceIdLowerZ5 = 2132019487;

}
