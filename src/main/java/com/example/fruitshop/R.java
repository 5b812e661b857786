package com.example.fruitshop;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131034145;
        public static final int purple_200 = 2131034313;
        public static final int purple_500 = 2131034314;
        public static final int purple_700 = 2131034315;
        public static final int teal_200 = 2131034329;
        public static final int teal_700 = 2131034330;
        public static final int white = 2131034335;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ad = 2131165270;
        public static final int bj = 2131165273;
        public static final int bl = 2131165274;
        public static final int dyt = 2131165307;
        public static final int dytao = 2131165308;
        public static final int heng = 2131165311;
        public static final int hg = 2131165312;
        public static final int hmg = 2131165313;
        public static final int ic_launcher_background = 2131165316;
        public static final int ic_launcher_foreground = 2131165317;
        public static final int img = 2131165322;
        public static final int ll = 2131165323;
        public static final int logoaa = 2131165324;
        public static final int logosa = 2131165325;
        public static final int logoww = 2131165326;
        public static final int mg = 2131165337;
        public static final int mht = 2131165338;
        public static final int mine = 2131165339;
        public static final int minebj = 2131165340;
        public static final int pg = 2131165364;
        public static final int qz = 2131165365;
        public static final int rsg = 2131165366;
        public static final int shouyesa = 2131165367;
        public static final int tp1 = 2131165371;
        public static final int welcome = 2131165372;
        public static final int wg = 2131165373;
        public static final int xg = 2131165374;
        public static final int xgmm = 2131165375;
        public static final int xj = 2131165376;
        public static final int ygmg = 2131165377;
        public static final int zhuce = 2131165378;
    }

    public static final class id {
        private id() {}

        public static final int LLV = 2131230725;
        public static final int admin = 2131230791;
        public static final int back = 2131230805;
        public static final int backFix = 2131230806;
        public static final int btn1 = 2131230814;
        public static final int btn2 = 2131230815;
        public static final int btn3 = 2131230816;
        public static final int button = 2131230817;
        public static final int caiping = 2131230820;
        public static final int fixAdmin = 2131230897;
        public static final int imageView = 2131230924;
        public static final int imageView2 = 2131230925;
        public static final int imageView3 = 2131230926;
        public static final int imageView5 = 2131230927;
        public static final int imageView6 = 2131230928;
        public static final int imageView7 = 2131230929;
        public static final int imageView8 = 2131230930;
        public static final int iv_home = 2131230936;
        public static final int iv_item = 2131230937;
        public static final int iv_menu = 2131230938;
        public static final int iv_price = 2131230939;
        public static final int ll_nav = 2131230952;
        public static final int lv = 2131230953;
        public static final int mineUname = 2131230976;
        public static final int myOrder = 2131231009;
        public static final int name = 2131231010;
        public static final int newPassword = 2131231017;
        public static final int password = 2131231034;
        public static final int pastPassword = 2131231036;
        public static final int price = 2131231044;
        public static final int queding = 2131231047;
        public static final int rePassword = 2131231050;
        public static final int register = 2131231052;
        public static final int reiAdmin = 2131231053;
        public static final int reiPassword = 2131231054;
        public static final int remember_password = 2131231055;
        public static final int rl = 2131231061;
        public static final int rl_home = 2131231062;
        public static final int rl_menu = 2131231063;
        public static final int shop = 2131231089;
        public static final int textView = 2131231147;
        public static final int textView10 = 2131231148;
        public static final int textView11 = 2131231149;
        public static final int textView12 = 2131231150;
        public static final int textView15 = 2131231151;
        public static final int textView16 = 2131231152;
        public static final int textView2 = 2131231153;
        public static final int textView3 = 2131231154;
        public static final int textView4 = 2131231155;
        public static final int textView5 = 2131231156;
        public static final int textView7 = 2131231157;
        public static final int textView8 = 2131231158;
        public static final int textView9 = 2131231159;
        public static final int title = 2131231170;
        public static final int tvDetails = 2131231185;
        public static final int tvPrice = 2131231186;
        public static final int tvSales = 2131231187;
        public static final int tv_home = 2131231188;
        public static final int tv_menu = 2131231189;
        public static final int tvinventory = 2131231190;
        public static final int tvname = 2131231191;
        public static final int view = 2131231197;
        public static final int zzz_web = 2131231210;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_home = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int fix = 2131427374;
        public static final int layout_bottom = 2131427375;
        public static final int layout_bottom2 = 2131427376;
        public static final int layout_details = 2131427377;
        public static final int layout_order = 2131427378;
        public static final int layout_registration = 2131427379;
        public static final int list_item = 2131427380;
        public static final int list_item2 = 2131427381;
        public static final int mine = 2131427396;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492865;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689499;
        public static final int gcm_defaultSenderId = 2131689530;
        public static final int google_api_key = 2131689531;
        public static final int google_app_id = 2131689532;
        public static final int google_crash_reporting_api_key = 2131689533;
        public static final int google_storage_bucket = 2131689534;
        public static final int project_id = 2131689598;
    }

    public static final class style {
        private style() {}

        public static final int Theme_FruitShop = 2131755425;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
    }
}
