// Stand-in for the MM SMS SDK's internal UI spec class mm.sms.purchasesdk.e.d (read by com.b.a.drawable.DrawableStyle).
package mm.sms.purchasesdk.e;

public class d {

	public int getBottomPadding() { return 0; }
	public int getTopPadding() { return 0; }
	public int k() { return 0; }
	public int l() { return 0; }
	public int i() { return 0; }
	public int j() { return 0; }
	public int g() { return 0; }
	public int h() { return 0; }
	public int m() { return 0; }
	public int getTextSize() { return 0; }
	public String i_4() { return null; }
	public String e() { return null; }
	public String f_4() { return null; }
	public String getText() { return null; }
}
