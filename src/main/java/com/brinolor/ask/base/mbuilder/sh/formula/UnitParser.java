/*
 * Turns a configured cell formula into calculable text by replacing each cell reference with that
 * cell's computed value. parse walks the formula once from left to right, copying operators and
 * other text while collecting pending characters. On a reference it asks UnitCalculater for the
 * value, which may parse other cells' formulas in turn, so evaluation recurses across cells. getSM
 * splits the sheet prefix of an absolute reference into a sheet code and a row.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

/**
 * 把公式解析成能计算的格式
 */

public class UnitParser {

	Context cx = null;
	public UnitParser(Context cx)
	{
		this.cx=cx;
	}
	/**
	 *
	 * @param ori
	 *            单元格配置时填写的公式
	 * @param sheetCode
	 *            当前工作表名
	 * @param row
	 *            当前行的序号
	 * @return 解析后可计算的公式
	 */
	public String parse(String ori, String sheetCode, int row) throws Exception {
		String formula = null;
		UnitCalculater uc = new UnitCalculater(cx);

		StringBuffer st = new StringBuffer(ori);
		StringBuffer element = new StringBuffer();
		StringBuffer real = new StringBuffer();
		boolean inString = false;

		for (int i = 0; i < st.length(); i++)
		{
			//如果为相对地址的单元格
			if (i < (st.length() - 1) && Basis.isLetter(st.charAt(i)) && Basis.isDigit(st.charAt(i + 1)) && !inString)
			{
				real.append(element.toString());
				StringBuffer deeperElement = new StringBuffer();
				deeperElement.append(st.charAt(i));
				deeperElement.append(st.charAt(i + 1));
				i++;//使指针向后走一位
				if (i <= (st.length() - 2) && Basis.isDigit(st.charAt(i + 1)))
				{
					deeperElement.append(st.charAt(i + 1));
					i++;
					if (i <= (st.length() - 2) && Basis.isDigit(st.charAt(i + 1)))
					{
						deeperElement.append(st.charAt(i + 1));
						i++;
						if (i <= (st.length() - 2) && Basis.isDigit(st.charAt(i + 1)))
						{
							deeperElement.append(st.charAt(i + 1));
							i++;
						}
					}
				}
				real.append(uc.calculate(deeperElement.toString(), sheetCode, row));
				element = new StringBuffer();
			}
			//如果为绝对地址的单元格
			else if (i <= (st.length() - 2) && st.charAt(i) == '!' && !inString)
			{
				//工作表名称(m*)
				String sm = element.toString();

				StringBuffer deeperElement = new StringBuffer();

				deeperElement.append(st.charAt(i + 1));
				i++;
				if (i <= (st.length() - 2) && Basis.isDigit(st.charAt(i + 1)))
				{
					deeperElement.append(st.charAt(i + 1));
					i++;
					if (i <= (st.length() - 2) && Basis.isDigit(st.charAt(i + 1)))
					{
						deeperElement.append(st.charAt(i + 1));
						i++;
						if (i <= (st.length() - 2) && Basis.isDigit(st.charAt(i + 1)))
						{
							deeperElement.append(st.charAt(i + 1));
							i++;
						}
					}
				}

				String[] smm = getSM(sm);

				// getSM always returns a parseable row, so parseInt here does not throw.
				real.append(uc.calculate(deeperElement.toString(), smm[0], Integer.parseInt(smm[1])));
				element = new StringBuffer();
			}
			else if (!Basis.isLetter(st.charAt(i)) && st.charAt(i) != '"' && inString)
			{
				//字符串中的非字母字符直接输出

				real.append(element.toString());
				real.append(st.charAt(i));
				element = new StringBuffer();
			}
			else if (st.charAt(i) == '"' && !inString)
			{
				inString = true;
				real.append(st.charAt(i));
			}
			else if (st.charAt(i) == '"' && inString)
			{
				real.append(st.charAt(i));
				inString = false;
			}
			else if (st.charAt(i) == '+' || st.charAt(i) == '-' || st.charAt(i) == '*' || st.charAt(i) == '/')
			{
				// An operator ends the pending element, and both are copied out together, so a
				// sheet prefix collected later starts after it.
				element.append(st.charAt(i));
				real.append(element.toString());
				element = new StringBuffer();
			}
			else
			{
				element.append(st.charAt(i));
			}

		}

		// Flushes whatever follows the last reference or operator.
		real.append(element.toString());

		formula = real.toString();

		return formula;
	}

	/**
	 * @param ori
	 *            工作表代码[行]
	 * @return 数组工作表名,行
	 */
	public String[] getSM(String ori) {
		String sm[] = { "", "1" };
		if (ori == null)
		{
			return sm;
		}
		StringBuffer st = new StringBuffer(ori);
		StringBuffer ms = new StringBuffer();
		StringBuffer ml = new StringBuffer();
		boolean mlFlag = false;

		/**
		 * freq = 0 未遇到']' freq = 2 已读完行号(m[*])
		 */
		int freq = 0; //m[*]

		for (int i = 0; i < st.length(); i++)
		{
			if (st.charAt(i) == '[')
			{
				mlFlag = true;
				continue;
			} else if (st.charAt(i) == ']')
			{
				freq = 2;
				break;
			} else if (mlFlag)
			{
				ml.append(st.charAt(i));
			}
			else
			{
				ms.append(st.charAt(i));
			}
		}

		sm[0] = ms.toString();
		sm[1] = ml.toString();

		try
		{
			// A missing, empty or non-numeric row, such as for "ab" with no brackets, falls back
			// to "1".
			Integer.parseInt(sm[1]);
		}
		catch (Exception e)
		{
			sm[1] = "1";
		}

		return sm;
	}
}
