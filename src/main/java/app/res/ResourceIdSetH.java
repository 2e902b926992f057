/*
 * Groups int constants for the letters A to Z in upper and lower case, each letter with a base
 * value and variants suffixed 0 and, for most letters, 1. Every field is a static final int set
 * from a literal, so it is a compile-time constant that the compiler copies into each class
 * reading it; a changed value takes effect there only after those classes are recompiled. The
 * class is abstract and declares no methods, so it serves as a namespace and cannot be
 * instantiated directly. The six families (upper and lower case, each with base, 0 and 1) occupy
 * separate, non-overlapping ranges, and each family rises with the letter, which keeps every value
 * in the class distinct.
 */
package app.res;

/**
 * Raw resource ids.
 */
public abstract class ResourceIdSetH {
    /**
     * Upper-case base values rise from 2131558547 here to 2131558651 at Z, which sits one below
     * the first lower-case 0 variant, 2131558652.
     */
    public static final int resourceUpperA = 2131558547;
    /**
     * Upper-case 0 variants run from 2131558700 here to 2131558751 at Z, all above the highest
     * lower-case 0 variant, 2131558699.
     */
    public static final int resourceUpperA0 = 2131558700;
    /**
     * Only letters A to P have an upper-case 1 variant, rising from 2131558986 here to 2131559029
     * at P; there is no resourceUpperQ1 through resourceUpperZ1, so anything indexed by letter
     * over this suffix has sixteen entries, not twenty-six.
     */
    public static final int resourceUpperA1 = 2131558986;

    /**
     * Steps between neighbouring letters are uneven: B is 9 above A (2131558556 minus 2131558547)
     * while C is only 3 above B, so no value can be derived from a letter's position.
     */
    public static final int resourceUpperB = 2131558556;
    public static final int resourceUpperB0 = 2131558701;
    public static final int resourceUpperB1 = 2131558987;

    public static final int resourceUpperC = 2131558559;
    public static final int resourceUpperC0 = 2131558702;
    public static final int resourceUpperC1 = 2131558989;

    public static final int resourceUpperD = 2131558563;
    public static final int resourceUpperD0 = 2131558703;
    public static final int resourceUpperD1 = 2131558990;

    public static final int resourceUpperE = 2131558564;
    public static final int resourceUpperE0 = 2131558704;
    /**
     * The 1 variants jump by 15 here, from 2131558990 for D to 2131559005 for E.
     */
    public static final int resourceUpperE1 = 2131559005;

    public static final int resourceUpperF = 2131558569;
    public static final int resourceUpperF0 = 2131558705;
    public static final int resourceUpperF1 = 2131559006;

    public static final int resourceUpperG = 2131558577;
    public static final int resourceUpperG0 = 2131558706;
    public static final int resourceUpperG1 = 2131559009;

    public static final int resourceUpperH = 2131558578;
    public static final int resourceUpperH0 = 2131558707;
    public static final int resourceUpperH1 = 2131559012;

    public static final int resourceUpperI = 2131558581;
    public static final int resourceUpperI0 = 2131558708;
    public static final int resourceUpperI1 = 2131559014;

    public static final int resourceUpperJ = 2131558590;
    public static final int resourceUpperJ0 = 2131558710;
    public static final int resourceUpperJ1 = 2131559015;

    public static final int resourceUpperK = 2131558592;
    public static final int resourceUpperK0 = 2131558711;
    public static final int resourceUpperK1 = 2131559018;

    public static final int resourceUpperL = 2131558595;
    public static final int resourceUpperL0 = 2131558717;
    public static final int resourceUpperL1 = 2131559022;

    public static final int resourceUpperM = 2131558596;
    public static final int resourceUpperM0 = 2131558722;
    public static final int resourceUpperM1 = 2131559023;

    /**
     * N lies 30 above M (2131558626 against 2131558596), the widest step in the upper-case base
     * family.
     */
    public static final int resourceUpperN = 2131558626;
    public static final int resourceUpperN0 = 2131558724;
    public static final int resourceUpperN1 = 2131559025;

    public static final int resourceUpperO = 2131558630;
    public static final int resourceUpperO0 = 2131558729;
    public static final int resourceUpperO1 = 2131559026;

    public static final int resourceUpperP = 2131558633;
    public static final int resourceUpperP0 = 2131558730;
    /**
     * At 2131559029 this is the largest value in the class.
     */
    public static final int resourceUpperP1 = 2131559029;

    /**
     * From Q onward each upper-case letter has only a base and a 0 variant.
     */
    public static final int resourceUpperQ = 2131558635;
    public static final int resourceUpperQ0 = 2131558731;

    public static final int resourceUpperR = 2131558636;
    public static final int resourceUpperR0 = 2131558732;

    public static final int resourceUpperS = 2131558637;
    public static final int resourceUpperS0 = 2131558733;

    public static final int resourceUpperT = 2131558639;
    public static final int resourceUpperT0 = 2131558734;

    public static final int resourceUpperU = 2131558640;
    public static final int resourceUpperU0 = 2131558737;

    public static final int resourceUpperV = 2131558641;
    public static final int resourceUpperV0 = 2131558740;

    public static final int resourceUpperW = 2131558642;
    public static final int resourceUpperW0 = 2131558743;

    public static final int resourceUpperX = 2131558645;
    public static final int resourceUpperX0 = 2131558744;

    public static final int resourceUpperY = 2131558648;
    public static final int resourceUpperY0 = 2131558748;

    /**
     * Z closes the upper-case families; its base and 0 variant are the highest values in their
     * families.
     */
    public static final int resourceUpperZ = 2131558651;
    public static final int resourceUpperZ0 = 2131558751;



    /**
     * Lower-case base values form the lowest range in the class, from 2131558437 here to
     * 2131558546 at Z, one below the upper-case A base.
     */
    public static final int resourceLowerA = 2131558437;
    /**
     * Lower-case 0 variants run from 2131558652 here to 2131558699 at Z, between the upper-case
     * base range and the upper-case 0 range.
     */
    public static final int resourceLowerA0 = 2131558652;
    /**
     * Unlike upper case, every lower-case letter from A to Z has a 1 variant, running from
     * 2131558768 here to 2131558979, below the upper-case 1 range that starts at 2131558986.
     */
    public static final int resourceLowerA1 = 2131558768;

    public static final int resourceLowerB = 2131558446;
    public static final int resourceLowerB0 = 2131558658;
    public static final int resourceLowerB1 = 2131558780;

    public static final int resourceLowerC = 2131558452;
    public static final int resourceLowerC0 = 2131558661;
    public static final int resourceLowerC1 = 2131558781;

    public static final int resourceLowerD = 2131558453;
    public static final int resourceLowerD0 = 2131558663;
    public static final int resourceLowerD1 = 2131558783;

    public static final int resourceLowerE = 2131558454;
    public static final int resourceLowerE0 = 2131558664;
    public static final int resourceLowerE1 = 2131558788;

    public static final int resourceLowerF = 2131558456;
    public static final int resourceLowerF0 = 2131558665;
    public static final int resourceLowerF1 = 2131558789;

    public static final int resourceLowerG = 2131558457;
    public static final int resourceLowerG0 = 2131558666;
    public static final int resourceLowerG1 = 2131558792;

    public static final int resourceLowerH = 2131558458;
    public static final int resourceLowerH0 = 2131558667;
    /**
     * The lower-case 1 sequence jumps 155 here, from 2131558792 for G to 2131558947 for H; from H
     * to Q the values then climb by exactly one.
     */
    public static final int resourceLowerH1 = 2131558947;

    public static final int resourceLowerI = 2131558460;
    public static final int resourceLowerI0 = 2131558672;
    public static final int resourceLowerI1 = 2131558948;

    public static final int resourceLowerJ = 2131558461;
    public static final int resourceLowerJ0 = 2131558673;
    public static final int resourceLowerJ1 = 2131558949;

    public static final int resourceLowerK = 2131558464;
    public static final int resourceLowerK0 = 2131558674;
    public static final int resourceLowerK1 = 2131558950;

    public static final int resourceLowerL = 2131558471;
    public static final int resourceLowerL0 = 2131558675;
    public static final int resourceLowerL1 = 2131558951;

    public static final int resourceLowerM = 2131558482;
    public static final int resourceLowerM0 = 2131558677;
    public static final int resourceLowerM1 = 2131558952;

    public static final int resourceLowerN = 2131558489;
    public static final int resourceLowerN0 = 2131558678;
    public static final int resourceLowerN1 = 2131558953;

    public static final int resourceLowerO = 2131558502;
    public static final int resourceLowerO0 = 2131558679;
    public static final int resourceLowerO1 = 2131558954;

    public static final int resourceLowerP = 2131558504;
    public static final int resourceLowerP0 = 2131558680;
    public static final int resourceLowerP1 = 2131558955;

    public static final int resourceLowerQ = 2131558505;
    public static final int resourceLowerQ0 = 2131558681;
    public static final int resourceLowerQ1 = 2131558956;

    public static final int resourceLowerR = 2131558512;
    public static final int resourceLowerR0 = 2131558682;
    public static final int resourceLowerR1 = 2131558958;

    public static final int resourceLowerS = 2131558514;
    public static final int resourceLowerS0 = 2131558683;
    public static final int resourceLowerS1 = 2131558959;

    public static final int resourceLowerT = 2131558516;
    public static final int resourceLowerT0 = 2131558684;
    public static final int resourceLowerT1 = 2131558960;

    public static final int resourceLowerU = 2131558517;
    public static final int resourceLowerU0 = 2131558690;
    public static final int resourceLowerU1 = 2131558962;

    public static final int resourceLowerV = 2131558519;
    public static final int resourceLowerV0 = 2131558695;
    public static final int resourceLowerV1 = 2131558967;

    public static final int resourceLowerW = 2131558525;
    public static final int resourceLowerW0 = 2131558696;
    public static final int resourceLowerW1 = 2131558976;

    public static final int resourceLowerX = 2131558532;
    public static final int resourceLowerX0 = 2131558697;
    public static final int resourceLowerX1 = 2131558977;

    public static final int resourceLowerY = 2131558542;
    public static final int resourceLowerY0 = 2131558698;
    public static final int resourceLowerY1 = 2131558978;

    public static final int resourceLowerZ = 2131558546;
    public static final int resourceLowerZ0 = 2131558699;
    /**
     * This ends the lower-case 1 range; the next larger value anywhere in the class is
     * resourceUpperA1, seven above it.
     */
    public static final int resourceLowerZ1 = 2131558979;
}
