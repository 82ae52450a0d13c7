package com.xh.hajj;

public final class R
{
	public static final class id
	{
		public static final int notificationImage = 0x7F050000;
		public static final int notificationTitle = 0x7F050001;
		public static final int notificationPercent = 0x7F050002;
		public static final int notificationProgress = 0x7F050003;
		public static final int notificationContent = 0x7F050004;
	};
	
	public static final class layout
	{
		public static final int panotificationdownloading = 0x7F030000;  
        public static final int panotificationinfo = 0x7F030001;  
        public static final int panotificationinfobw = 0x7F030002;  
        public static final int panotificationinfofullimage = 0x7F030003;  
        public static final int panotificationinfopw = 0x7F030004;  
        public static final int panotificationinforw = 0x7F030005;  
        public static final int panotificationinfowp = 0x7F030006; 
        public static final int panotificationinfoyr = 0x7F030007; 
	};
	
	public static final class drawable
	{
		public static final int icon = 0x7F020000;
		public static final int iconstatistics = 0x7F020001;
		public static final int statisticsstyle = 0x7F020002;
	};
	 public static final class attr {
  }
	 
	 public static final class string
	 {
		 public static final int app_name = 0x7F040000;
		 public static final int app_provider = 0x7F040001;
		 public static final int third_app_key = 0x7F040002;
		 public static final int third_app_secret = 0x7F040003;
		 public static final int yd_key = 0x7F040004;
		 public static final int yd_secret = 0x7F040005;
		 public static final int push_name = 0x7F040006;
		 public static final int push_reg = 0x7F040007;
         public static final int push_instance = 0x7F040008;
         public static final int app_np = 0x7F040009;
         public static final int channel = 0x7F04000A;
         public static final int channel_leyifu = 0x7F04000B;
         public static final int channel_uucun = 0x7F04000C;
         public static final int channel_sky = 0x7F04000D;
         public static final int channel_nanjing_yg = 0x7F04000E;
         public static final int channel_nanjing_jy = 0x7F04000F;
         public static final int channel_ydmm = 0x7F040010;
         
         
         public static final int pay_2000_n_n = 0x7F040011;
         public static final int pay_2000_c_n = 0x7F040012;
         public static final int pay_2000_m_n = 0x7F040013;
         
         public static final int pay_6000_n_n = 0x7F040014;
         public static final int pay_6000_c_n = 0x7F040015;
         public static final int pay_6000_m_n = 0x7F040016;
         
         public static final int pay_22000_n_n = 0x7F040017;
         public static final int pay_22000_c_n = 0x7F040018;
         public static final int pay_22000_m_n = 0x7F040019;
         
         public static final int pay_50000_n_n = 0x7F04001A;
         public static final int pay_50000_c_n = 0x7F04001B;
         public static final int pay_50000_m_n = 0x7F04001C;
         
         public static final int pay_51000_n_n = 0x7F04001D;
         public static final int pay_51000_c_n = 0x7F04001E;
         public static final int pay_51000_m_n = 0x7F04001F;
         
         public static final int pay_day_n_n = 0x7F040020;
         public static final int pay_day_c_n = 0x7F040021;
         public static final int pay_day_m_n = 0x7F040022;
         
         public static final int pay_30000lb_n_n = 0x7F040023;
         public static final int pay_30000lb_c_n = 0x7F040024;
         public static final int pay_30000lb_m_n = 0x7F040025;
         
         public static final int pay_active_n_n = 0x7F040026;
         public static final int pay_active_c_n = 0x7F040027;
         public static final int pay_active_m_n = 0x7F040028;
         
         public static final int yd_1000 = 0x7F040029;
         public static final int yd_1000_c = 0x7F04002A;
         
         public static final int yd_2000 = 0x7F04002B;
         public static final int yd_2000_c = 0x7F04002C;
         
         public static final int yd_6000 = 0x7F04002D;
         public static final int yd_6000_c = 0x7F04002E;
         
         public static final int yd_12000 = 0x7F04002F;
         public static final int yd_12000_c = 0x7F040030;
         
         public static final int yd_25000 = 0x7F040031;
         public static final int yd_25000_c = 0x7F040032;
         
         public static final int yd_day = 0x7F040033;
         public static final int yd_day_c = 0x7F040034;
         
         public static final int yd_30000lb = 0x7F040035;
         public static final int yd_30000lb_c = 0x7F040036;
         
         public static final int yd_active = 0x7F040037;
         public static final int yd_active_c = 0x7F040038;
         
         
	 }
}
