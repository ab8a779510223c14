/*
 * Evaluates the functions in a cell formula one call at a time and writes each result back into
 * the text. parseFun asks getFunArgs to find one call and split it into a name and its arguments.
 * It passes these and the name's array index to FunCalculater, splices the returned value over the
 * call, and recurses on the new text. The recursion stops when getFunArgs finds no call left.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

/**
 * 函数信息解析 同一个公式中的所有函数
 */

public class FunParser {
	Context			cx			= null;
	public FunParser(Context cx)
	{
		this.cx = cx;
	}
	public String parseFun(String unitDsp,//传进来的单元格公式
						   String sheet,
						    int row) throws Exception
	{
		String tmp = null;
		String calRest = null;
		/**
		 * 0:index before the first argument 1:start of the function name
		 * 2:position of the right bracket
		 */
		int pos[] = null;
		pos = new int[3];
		String funVariables[] = null;
		funVariables = getFunArgs(unitDsp, pos);

		// For "A(1,B(2))" the call B(2) is found first, with pos {6,4,7}. The text then becomes
		// "A(1," + value + ")", and the next pass evaluates A.
		if (funVariables != null)
		{
			//求出函数值
			FunCalculater funCal = new FunCalculater(cx);
			tmp = funCal.getValue(funVariables, pos[0],sheet,row);

			//将函数值代入公式中，并删除原函数
			tmp = unitDsp.substring(0, pos[1]) + tmp + unitDsp.substring(pos[2] + 1, unitDsp.length());

			//迭代调用每部分元素是否含有函数
			calRest = parseFun(tmp, sheet, row);
		}
		else
		{
			//已没有函数，直接返回剩下的公式
			calRest = unitDsp;
		}

		return calRest;
	}
	/**
	 * Scans from right to left, and each ')' restarts collection, so the call found is the
	 * innermost one left of the last ')'. Pieces are appended while moving leftwards, so each
	 * stored string holds its characters reversed. Arguments fill slots from 7 downward and the
	 * name lands just below them, which leaves room for seven arguments.
	 */
	public String[] getFunArgs(String fm, int pos[]) throws Exception
	{
		String[] st = null; //函数公式(数组)

		st = new String[8];
		int start = 7; //参数数组中的当前下标
		int stop = 0; //函数名的起始位置
		int startPoint = 0; //函数的右括号位置

		StringBuffer stBuf = new StringBuffer(fm);
		StringBuffer oneElement = new StringBuffer();

		int flag = 0;
		/**
		 * flag = 0 未进入函数 flag = 1 在字符串中 flag = 2 已遇到")"
		 * flag = 3 已遇到"(" flag = 4 已找到函数名
		 */

		int inString = 0;
		for (int i = stBuf.length() - 1; i >= 0; i--)
		{
			if (stBuf.charAt(i) == ')')
			{
				flag = 2;
				startPoint = i;
				start = 7;
				oneElement = new StringBuffer();
			}
			else if (stBuf.charAt(i) == ',' && flag == 2 && inString == 0)
			{
				st[start] = oneElement.toString();
				start--;
				oneElement = new StringBuffer();
			}
			else if (stBuf.charAt(i) == '(' && i != 0 && Basis.isLetter(stBuf.charAt(i - 1)) && flag == 2)
			{
				flag = 3;
				st[start] = oneElement.toString();
				start--;
				oneElement = new StringBuffer();
			}
			else if ( ((i != 0 && !Basis.isLetter(stBuf.charAt(i - 1))) && flag == 3) || (flag == 3 && i == 0))
			{
				flag = 4;
				oneElement.append(stBuf.charAt(i));
				st[start] = oneElement.toString();
				stop = i;
				oneElement = new StringBuffer();
				break;
			}
			else if (stBuf.charAt(i) == '"' && flag == 0)
			{
				flag = 1;
			}
			else if (stBuf.charAt(i) == '"' && flag == 1)
			{
				flag = 0;
			}
			else if (stBuf.charAt(i) == '"' && flag == 2 && inString == 0)
			{
				inString = 1;
				oneElement.append(stBuf.charAt(i));
			}
			else if (stBuf.charAt(i) == '"' && flag == 2 && inString == 1)
			{
				inString = 0;
				oneElement.append(stBuf.charAt(i));
			}
			else
			{
				oneElement.append(stBuf.charAt(i));
			}
		}

		pos[0] = start;
		pos[1] = stop;
		pos[2] = startPoint;

		// A '(' that is not preceded by a letter never reaches state 4, so grouping brackets alone
		// give null and end parseFun's recursion.
		if (flag != 4)
		{
			st = null;
		}

		return st;
	}
}
