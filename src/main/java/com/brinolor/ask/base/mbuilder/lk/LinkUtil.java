/*
 * Keeps a fixed table that maps a three-character code to a Chinese display label and a relative
 * Struts action URL. getModelName looks up the label for a code. getImpLink first resolves a
 * numeric id to a code through LinkBL, then returns the matching URL with that id appended. Both
 * scan the table linearly and fall back to the same placeholder string when no row matches.
 */
package com.brinolor.ask.base.mbuilder.lk;

public final class LinkUtil {
	/**
	 * Each row is {code, label, URL with query string}. Rows are not sorted by code ("022" sits
	 * near the end), and "006" has no row. Every code appears once, so scanning order never
	 * changes a lookup result.
	 */
	public static String hard_models[][] = {
			{ "001", "资产负债表", "ledgerInfoAction.do?action=BS" },
			{ "002", "损益表", "ledgerInfoAction.do?action=gain" },
			{ "003", "应上交款项表", "ledgerInfoAction.do?action=turnin" },
			{ "004", "资产负债表审核","reportCheckAction.do?action=doubt_report&doubt_sign=1110" },
			{ "005", "损益表审核","reportCheckAction.do?action=doubt_report&doubt_sign=1120" },
			{ "007", "科目结转规范检查","specCheckAction.do?action=carryForward&doubt_sign=1210" },
			{ "008", "记帐凭证平衡检查","specCheckAction.do?action=check" },
			{ "009", "科目使用频率检查","accountFrequencyAction.do?action=showTable" },
			
			{ "010", "进项税额对比分析","reportCheckAction.do?action=doubt_report&doubt_sign=2120" },
			{ "011", "销项税额对比分析","reportCheckAction.do?action=doubt_report&doubt_sign=2130" },
			{ "012", "增值税账户余额分析","accountCheckAction.do?action=showCheck&doubt_sign=2310" },
			{ "013", "销售收入合理性分析","accountCheckAction.do?action=showCheck&doubt_sign=2320" },
			{ "014", "所得税账户余额分析","accountCheckAction.do?action=showCheck&doubt_sign=3310" },
			{ "015", "所得税账户发生额分析","accountCheckAction.do?action=showCheck&doubt_sign=3320" },			
			{ "016", "原材料耗用联动分析","accountCheckAction.do?action=showCheck&doubt_sign=3341" },
			{ "017", "完工产品联动分析","accountCheckAction.do?action=showCheck&doubt_sign=3342" },				
			{ "018", "商品销售成本联动分析","accountCheckAction.do?action=showCheck&doubt_sign=3343" },											
			
			{ "019", "增值税--销售收入控制分析","analyseAction.do?action=showAnalyse&doubt_sign=1" },
			{ "020", "增值税--进项税额控制分析","analyseAction.do?action=showAnalyse&doubt_sign=15" },
			{ "021", "增值税--应纳增值税理论分析","analyseAction.do?action=showAnalyse&doubt_sign=18" },
			{ "023", "增值税--税收负担率分析","analyseAction.do?action=showAnalyse&doubt_sign=17" },
			{ "024", "增值税--销项税额相关分析","analyseAction.do?action=showAnalyse&doubt_sign=3" },
			{ "025", "增值税--物耗分析","analyseAction.do?action=showAnalyse&doubt_sign=8" },				
			{ "026", "增值税--能耗分析","analyseAction.do?action=showAnalyse&doubt_sign=9" },
			{ "027", "增值税--存货周转与销售收入联动分析","analyseAction.do?action=showAnalyse&doubt_sign=10" },
			{ "028", "增值税--销售结算方式相关分析","analyseAction.do?action=showAnalyse&doubt_sign=4" },
			{ "029", "增值税--购货能力分析","analyseAction.do?action=showAnalyse&doubt_sign=7" },
			{ "030", "增值税--流动资金周转分析","analyseAction.do?action=showAnalyse&doubt_sign=11" },
			{ "031", "增值税--应纳增值税明细分析","analyseAction.do?action=showAnalyse&doubt_sign=5" },
			{ "032", "增值税--实际税率分析","analyseAction.do?action=showAnalyse&doubt_sign=6" },
			{ "033", "增值税--销售毛利率和税收负担率对比分析","analyseAction.do?action=showAnalyse&doubt_sign=12" },	
			{ "034", "增值税--销售收入波动分析","analyseAction.do?action=showAnalyse&doubt_sign=2" },
			{ "035", "增值税--进项税额和外购物资增长对比分析","analyseAction.do?action=showAnalyse&doubt_sign=13" },
			{ "036", "增值税--进项税额和生产成本增长对比分析","analyseAction.do?action=showAnalyse&doubt_sign=14" },
			{ "037", "增值税--进、销项税额对比分析","analyseAction.do?action=showAnalyse&doubt_sign=16" },
			
			
			{ "038", "所得税--利润率分析","analyseAction.do?action=showAnalyse&doubt_sign=101" },
			{ "039", "所得税--销售成本率分析 ","analyseAction.do?action=showAnalyse&doubt_sign=102" },
			{ "040", "所得税--生产成本变动分析","analyseAction.do?action=showAnalyse&doubt_sign=103" },
			{ "041", "所得税--直接材料耗用分析","analyseAction.do?action=showAnalyse&doubt_sign=104" },
			{ "042", "所得税--直接工资费用分析","analyseAction.do?action=showAnalyse&doubt_sign=105" },
			{ "043", "所得税--制造费用耗用分析","analyseAction.do?action=showAnalyse&doubt_sign=106" },
			{ "044", "所得税--制造费用能耗结构分析","analyseAction.do?action=showAnalyse&doubt_sign=107" },
			{ "045", "所得税--工资费用与材料费用比率分析","analyseAction.do?action=showAnalyse&doubt_sign=108" },
			{ "046", "所得税--期间费用变动分析","analyseAction.do?action=showAnalyse&doubt_sign=109" },
			{ "047", "所得税--销售收入和库存商品出库变动分析","analyseAction.do?action=showAnalyse&doubt_sign=110" },
			{ "048", "所得税--投入产出比率分析","analyseAction.do?action=showAnalyse&doubt_sign=111" },
			{ "022", "所得税--纳税调整比率分析","analyseAction.do?action=showAnalyse&doubt_sign=113" },
			{ "049", "科目违规使用检查","specCheckAction.do?action=branchAccountUseCheck" }};

	/**
	 * Scans every row without breaking early, so if a code were ever duplicated the last matching
	 * row would win. For example, "022" matches the second-to-last row and returns that row's
	 * label, while "006" or null returns the placeholder.
	 */
	public static String getModelName(String model_imp) {
		String name = "未定义";
		for (int i = 0; i < hard_models.length; i++) {
			// The null test sits inside the loop, so a null code never throws and simply leaves
			// the placeholder in place.
			if (model_imp != null && model_imp.equals(hard_models[i][0]))
				name = hard_models[i][1];
		}
		return name;
	}
	
	/**
	 * Builds the link in two steps: a database-side lookup turns the id into a code, then the
	 * table supplies the URL. For example, an id of 42 that resolves to "008" yields
	 * "specCheckAction.do?action=check&model_guid=42".
	 */
	public static String getImpLink(long model_guid) {
		LinkBL linkBL = new LinkBL();
		String model_imp = linkBL.getModel_imp(model_guid);
		String link = "未定义";
		for (int i = 0; i < hard_models.length; i++) {
			if (model_imp != null && model_imp.equals(hard_models[i][0]))
				link = hard_models[i][2];
		}
		
		// Every URL in the table already carries a "?" query, so the id is joined with "&". The
		// suffix is added even when no row matched, giving the placeholder followed by
		// "&model_guid=<id>".
		return link + "&model_guid=" + model_guid;
	}
}
