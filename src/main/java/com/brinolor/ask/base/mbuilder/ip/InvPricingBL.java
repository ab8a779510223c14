/*
 * Reads and prices inventory for one ledger, using JDBC on the connection that BaseDAO opens.
 * getInvList can first save an item's export flag and pricing method, then builds a flat list in
 * which each category is followed by its items. The ledger path reads the item's opening stock and
 * walks its inbound and outbound details by date. For each row it keeps a running balance from
 * document prices beside a theoretical balance from the chosen method. FIFO and LIFO draw cost
 * from a vector of batches, MA divides the theoretical balance by the quantity, and WA recomputes
 * outbound cost over each month, with a summary row after each month's details.
 */
package com.brinolor.ask.base.mbuilder.ip;

import com.brinolor.ask.base.dao.BaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Vector;

public class InvPricingBL extends BaseDAO{
		
	/**
	 * Ledger bound as the first parameter of every query here.
	 */
	private int ledger_id;
	
	public InvPricingBL(int ledgerid){
        this.ledger_id=ledgerid;
    }

	public InvModel[] getInvList(InvPricingActionForm form, int iId)
    throws SQLException{
		Connection c = null;
		try{
			openConnection();
	        c=this.conn;
	        // A nonzero method means the form is saving a choice. The update runs before the read,
	        // so the returned list already shows it.
	        if(form.getInv_pmethod() != 0){
	        	updatePMethod(form,iId,c);
	        }
	        return getCateAndInvList(c);
		}finally{
		// closeConnection is called even when a query throws.
		closeConnection();
		}
	}
	
	/**
	 * Categories load first in code order. Each is appended and then its items, so items sit
	 * directly under their category.
	 */
	public InvModel[] getCateAndInvList( Connection c)throws SQLException{
    	ArrayList catList=new ArrayList();
    	ArrayList invList=new ArrayList();
    	setInvCate(catList,c);
    	for(int i=0;i<catList.size();i++){
	    	InvModel cat = (InvModel)catList.get(i);
	    	invList.add(cat);
	    	setInvPricingsOfCate(invList,cat.getInvId(),c);
    	}
    	return (InvModel[])invList.toArray(new InvModel[0]);
    }
	
	/**
	 * Parent ids come from layer, which holds the last category id seen at each level, so ordering
	 * by code must put a parent before its children. A row at layer 2 after id 5 at layer 1 gets
	 * parent 5. Layer-1 categories read layer[0], which stays 0.
	 */
	public void setInvCate(ArrayList invList, Connection c)throws SQLException{
        // 默认最多10级
    	int[] layer=new int[10];
        InvModel pCat=null;
        InvModel cat=null;
        String sql="select * from arapin_invcat where ledger_id=? order by invcat_code ASC";
        PreparedStatement ps=c.prepareStatement(sql);
        ps.setInt(1,ledger_id);
        ResultSet rs=ps.executeQuery();
        while(rs.next()){
        	cat=new InvModel();
        	cat.setCode(rs.getString("invcat_code"));
        	cat.setName(rs.getString("invcat_name"));
        	cat.setInvId(rs.getInt("invcat_id"));
        	// invcat_layer must lie between 1 and 9, since both it and the level above it index
        	// this ten-slot array.
        	layer[rs.getInt("invcat_layer")]=cat.getInvId();
        	cat.setInvPId(layer[rs.getInt("invcat_layer")-1]);
        	cat.setIsLeaf(false);
        	invList.add(cat); 
        }
        rs.close();
        ps.close();
    }
	
	/**
	 * Appends category cId's items in code order, each marked as a leaf with cId as its parent.
	 */
	private void setInvPricingsOfCate(ArrayList invList, int cId, Connection c)throws SQLException{
    	InvModel inv=null;
    	String sql="select inv_id,inv_code,inv_name,inv_export,inv_pmethod " +
    			"from arapin_inv where ledger_id =? and invcat_id=? order by inv_code";
    	PreparedStatement ps=c.prepareStatement(sql);
        ps.setInt(1,ledger_id);
        ps.setInt(2,cId);
    	ResultSet rs=ps.executeQuery();
        while(rs.next()){
        	inv=new InvModel();
	    	inv.setCode(rs.getString("inv_code"));
	    	inv.setName(rs.getString("inv_name"));
	    	inv.setInvId(rs.getInt("inv_id"));
	    	inv.setInv_export(rs.getInt("inv_export"));
	    	inv.setInv_pmethod(rs.getInt("inv_pmethod"));
	    	inv.setInvPId(cId);
	    	inv.setIsLeaf(true);
	    	invList.add(inv);
	    }
        rs.close();
        ps.close();
    }
	
	/**
	 * Wraps the ledger build in its own connection. Failures are only printed, so the caller sees
	 * no exception and ioinvs keeps its previous value.
	 */
	public void setIOInvList(InvPricingActionForm form, int iId) {
		Connection c = null;
		try{
			openConnection();
	        c=this.conn;
	        setIOInvList(form,iId,c);
		}catch (Exception e) {
			System.out.println("inventory pricing error:"+e.getMessage());
		}finally{
		closeConnection();
		}
	}
	
	/**
	 * Writes the form's export flag and method code onto item invId; an id matching no row updates
	 * nothing.
	 */
	private void updatePMethod(InvPricingActionForm form, int invId, Connection c)throws SQLException{
		String sql = "update arapin_inv set inv_export=? ,inv_pmethod=?" +
    			" where ledger_id=? and inv_id=?";
		PreparedStatement ps = c.prepareStatement(sql);
		
		System.out.println(""+form.getInv_export()+":"+form.getInv_pmethod());
		
		ps.setInt(1,form.getInv_export());
		ps.setInt(2,form.getInv_pmethod());
		ps.setInt(3,ledger_id);
		ps.setInt(4,invId);
		ps.executeUpdate();
		
		ps.close();
	}
	
	/**
	 * Copies the item's opening price, quantity, name, unit, export flag and method into the form.
	 * With several rows the last one wins, and with none the form keeps what it held.
	 */
	private void setCurrInvInf(InvPricingActionForm form,int iId,Connection c)
		throws SQLException{
		String sql = "select inv_price,inv_quantity,inv_name,inv_unit,inv_export," +
				"inv_pmethod from arapin_inv where ledger_id=? and inv_id=?";
		
		PreparedStatement ps = c.prepareStatement(sql);
		ResultSet rs = null;
		ps.setInt(1,ledger_id);
		ps.setInt(2,iId);
		rs=ps.executeQuery();
		while(rs.next()){
			form.setInitPrice(rs.getDouble("inv_price"));
			form.setInitAmount(rs.getDouble("inv_quantity"));
			form.setInvName(rs.getString("inv_name"));
			form.setInvUnit(rs.getString("inv_unit"));
			form.setInv_export(rs.getInt("inv_export"));
			form.setInv_pmethod(rs.getInt("inv_pmethod"));
		}
		
		rs.close();
		ps.close();
	}
	
    public void setIOInvList(InvPricingActionForm form, int iId, Connection c)
    throws SQLException{
    	
    	setCurrInvInf(form, iId, c);
    	// Zero means no method was saved, so FIFO is used.
    	if(form.getInv_pmethod() == 0){
    		form.setInv_pmethod(InvPricingUtil.PRICING_METHOD_FIFO);
    	}
    	
    	ArrayList io=new ArrayList();
    	
    	Vector v = new Vector();
    	InvModel iom=null;
    	//期初数量
    	double initAmount = 0.00;
    	//期初价格
    	double initPrice = 0.00;
    	//期初金额
    	double balMoney = 0.00;
    	// Running balance money under the chosen method, next to the document-price balMoney.
    	double theoreticalBalMoney = 0.00;
    	double fPeriodTheoreticalBalMoney = 0.00;
    	
    	double fPeriodTheoreticalOutMoney = 0.00;
    	
    	
    	// Closing theoretical balance of the previous month. It starts at the opening value and is
    	// the base that WA spreads over each month's stock.
    	double fPreFPeriodTheoreticalBalMoney = 0.00;
    	
    	initAmount = form.getInitAmount();
    	initPrice = form.getInitPrice();
    	balMoney = initAmount*initPrice;
    	theoreticalBalMoney = initAmount*initPrice;
    	
    	// Quantity at the end of the previous month, paired with fPreFPeriodTheoreticalBalMoney in
    	// the WA formula.
    	double currBalAmount = initAmount;
    	fPreFPeriodTheoreticalBalMoney = balMoney;
    	
    	double prevTheoreticalOutMoney = 0.00;
    	
    	
    	
    	// The opening stock becomes the first batch, so FIFO draws from it before any purchase.
    	Inventory i = new Inventory();
    	i.amount = initAmount;
    	i.price = initPrice;
    	v.add(i);
    	
 
    	//临时日期
    	SimpleDateFormat sdf = new SimpleDateFormat("yy年MM月合计");
    	String sdfDate = null;
    	double fPeriodInAmount = 0.00;
    	double fPeriodInMoney = 0.00;
    	double fPeriodOutAmount = 0.00;
    	double fPeriodOutMoney = 0.00;
    	double fPeriodBalAmount = 0.00;
    	double fPeroidBalMoney = 0.00;
    	//单据明细ID累积：如100:123:345
        String detailIdTemp="";
        
        
        
    	// Only the two document types are read, ordered by date so that running balances and month
    	// breaks follow time. Rows that share a date come in whatever order the database returns.
    	PreparedStatement ps = c.prepareStatement("select d.formdetail_id as formdetail_id," +
    			" d.quantity as amount,d.price as price,f.form_date as " +
    			"form_date,f.form_type as form_type from arapin_form f," +
    			"arapin_formdetail d where f.form_id=d.form_id and " +
    			"(f.form_type='出库单' or f.form_type='入库单')  and d.ledger_id=?" +
    			" and d.inv_id=? order by form_date asc");
    	
    	ps.setInt(1, ledger_id);
    	ps.setInt(2, iId);
    	ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			iom = new InvModel();
            iom.setName(String.valueOf(rs.getDate("form_date")));
            iom.setFormdetail_id(rs.getInt("formdetail_id"));
            // The outbound type becomes -1 and the other type +1, the sign that the balance sums
            // apply.
            if("出库单".equals(rs.getString("form_type"))){
            	iom.setFormType(-1);
            }else{
            	iom.setFormType(1);
            }
            
            // Balance before this row, kept so that a month break can record the previous month's
            // closing quantity.
            double tempInitAmount = initAmount;
            
            if (iom.getFormType()==1){
            	iom.setInPrice(rs.getDouble("price"));//入库单价
            	iom.setInAmount(rs.getDouble("amount"));//入库数量
            	iom.setInMoney(iom.getInPrice()*iom.getInAmount());
            	//推算的结余金额
                balMoney = balMoney + iom.getFormType()*iom.getInPrice()*iom.getInAmount();
                //推算的结余数量
                initAmount = initAmount + iom.getFormType()*iom.getInAmount();                            
                
                // Pushes a new batch onto the vector; the returned 0 is ignored.
                getFFPrice(v, iom.getFormType(),form.getInv_pmethod(), iom.getInAmount(), iom.getInPrice());
                
                // Inbound stock enters the theoretical balance at its document price under every
                // method.
                theoreticalBalMoney = theoreticalBalMoney+iom.getFormType()*iom.getInPrice()*iom.getInAmount();
                
            }else{
            	iom.setOutPrice(rs.getDouble("price"));//出库单价
            	iom.setOutAmount(rs.getDouble("amount"));//出库数量
            	
            	// FIFO and LIFO take this row's cost from the batches. With batches 10@2 and 5@3
            	// and 12 going out, FIFO gives 26/12 ≈ 2.17 and LIFO gives 29/12 ≈ 2.42. For MA,
            	// 10 units holding 25 give 2.5. WA sets no per-row price, so its detail rows keep
            	// a theoretical outbound price of 0.
            	if( (form.getInv_pmethod() == InvPricingUtil.PRICING_METHOD_FIFO) 
            			|| (form.getInv_pmethod() == InvPricingUtil.PRICING_METHOD_LIFO)){
            		double tempOutPrice = getFFPrice(v, iom.getFormType(),form.getInv_pmethod(), iom.getOutAmount(), iom.getOutPrice());
        			iom.setTheoreticalOutPrice(tempOutPrice);
            	}else if(form.getInv_pmethod() == InvPricingUtil.PRICING_METHOD_MA){
            		// Moving average uses the unit price of the theoretical balance after the previous row.
            		iom.setTheoreticalOutPrice(initAmount == 0 ? 0.00 : theoreticalBalMoney/initAmount);
            	}
            	
            	iom.setOutMoney(iom.getOutPrice()*iom.getOutAmount());//出库金额
            	//推算的结余金额
                balMoney = balMoney + iom.getFormType()*iom.getOutPrice()*iom.getOutAmount();
                //推算的结余数量
                initAmount = initAmount + iom.getFormType()*iom.getOutAmount();
                
                //出库金额(理论)
                iom.setTheoreticalOutMoney(iom.getTheoreticalOutPrice()*iom.getOutAmount());
                //结余金额(理论)
                theoreticalBalMoney = theoreticalBalMoney+iom.getFormType()*(iom.getTheoreticalOutMoney());
            }
            //推算的单价
            initPrice = initAmount == 0 ? 0.00 : balMoney/initAmount;
            
            
            //结余金额
            iom.setBalMoney(balMoney);
            //结余数量
            iom.setBalAmount(initAmount);
            //结余单价
            iom.setBalPrice(initPrice);
            
            iom.setTheoreticalBalMoney(theoreticalBalMoney);
            
            // At a month break, the previous month's totals close into a summary row added before
            // this row, and the totals restart from this row alone. The first row has no previous
            // key, so it falls into the same-month branch and adds to zeros.
            if(sdfDate != null && !sdf.format(rs.getDate("form_date")).equals(sdfDate)){
            	//上一期统计
                InvModel nextIom = new InvModel();
                nextIom.setName(sdfDate);
                nextIom.setOutAmount(fPeriodOutAmount);
                nextIom.setOutMoney(fPeriodOutMoney);
                nextIom.setArea(detailIdTemp);
                // The ids gathered so far belong to the closed month. This row's id is appended
                // after the reset, so it lands in the new month.
                detailIdTemp="";
                // A month with no outbound stock gets 0 prices rather than a division by zero.
                if(fPeriodOutAmount == 0){
                	nextIom.setOutPrice(0.00);
                	nextIom.setTheoreticalOutPrice(0.00);
                }
                else{
                	nextIom.setOutPrice(fPeriodOutMoney/fPeriodOutAmount);
                	nextIom.setTheoreticalOutPrice(fPeriodTheoreticalOutMoney/fPeriodOutAmount);
                	
                }
                nextIom.setInAmount(fPeriodInAmount);
                nextIom.setInMoney(fPeriodInMoney);
                if(fPeriodInAmount == 0){
                	nextIom.setInPrice(0.00);
                }
                else{
                	nextIom.setInPrice(fPeriodInMoney/fPeriodInAmount);
                }      
                
                nextIom.setBalAmount(fPeriodBalAmount);
                nextIom.setBalMoney(fPeroidBalMoney);
                if(fPeriodBalAmount == 0){
                	nextIom.setBalPrice(0.00);
                	nextIom.setTheoreticalBalPrice(0.00);
                }
                else{
                	nextIom.setBalPrice(fPeroidBalMoney/fPeriodBalAmount);
                	nextIom.setTheoreticalBalPrice(fPeriodTheoreticalBalMoney/fPeriodBalAmount);
                	
                }
                
                nextIom.setTheoreticalOutMoney(fPeriodTheoreticalOutMoney);
                nextIom.setTheoreticalBalMoney(fPeriodTheoreticalBalMoney);
                
                // 新一期以上一期末的数量和理论结余金额为期初
                currBalAmount = tempInitAmount;
                fPreFPeriodTheoreticalBalMoney = fPeriodTheoreticalBalMoney;
                
                io.add(nextIom);
            	double tempCurrInAmount = 0.00;
            	double tempCurrInMoney = 0.00;
            	double tempCurrOutAmount = 0.00;
            	double tempCurrOutMoney = 0.00;
            	double tempCurrBalAmount = 0.00;
            	double tempCurrBalMoney = 0.00;
            	
            	double tempTheoreticalOutMoney = 0.00;
                double tempTheoreticalBalMoney = 0.00;
                
            	tempCurrInAmount += iom.getInAmount();
            	tempCurrOutAmount += iom.getOutAmount();
            	tempCurrInMoney += iom.getInMoney();
            	tempCurrOutMoney += iom.getOutMoney();
            	tempCurrBalAmount = iom.getBalAmount();
            	tempCurrBalMoney = iom.getBalMoney();
            	
            	fPeriodInAmount = tempCurrInAmount;
                fPeriodOutAmount = tempCurrOutAmount;
                fPeriodInMoney = tempCurrInMoney;
                fPeriodOutMoney = tempCurrOutMoney;
                
                
                fPeroidBalMoney = tempCurrBalMoney;
                fPeriodBalAmount = tempCurrBalAmount;
                
            	// WA cost = (previous closing theoretical money + month inbound money) / (previous
            	// closing quantity + month inbound quantity) × month outbound quantity. Starting
            	// from 20 over 10 units, with 10 in for 30 and 5 out, this gives 50/20×5 = 12.5
            	// out and 20+30−12.5 = 37.5 left.
            	if (form.getInv_pmethod() == InvPricingUtil.PRICING_METHOD_WA){
            		//月末移动加权平均
            		fPeriodTheoreticalOutMoney = 
            			(fPreFPeriodTheoreticalBalMoney+tempCurrInMoney)/
            			(currBalAmount + tempCurrInAmount)*tempCurrOutAmount;
					fPeriodTheoreticalBalMoney = fPreFPeriodTheoreticalBalMoney +
            			tempCurrInMoney - fPeriodTheoreticalOutMoney;
            	}else{
            		//其他
            		tempTheoreticalOutMoney = iom.getTheoreticalOutMoney();
            		tempTheoreticalBalMoney = iom.getTheoreticalBalMoney();
            		
            		// Other methods restart the month's theoretical outbound money from this row
            		// and take its running theoretical balance.
            		fPeriodTheoreticalOutMoney = tempTheoreticalOutMoney;
            		fPeriodTheoreticalBalMoney = tempTheoreticalBalMoney;
            	}
                
            	
                
        } else {//同一期
            double tempCurrInAmount = 0.00;
        	double tempCurrInMoney = 0.00;
        	double tempCurrOutAmount = 0.00;
        	double tempCurrOutMoney = 0.00;
        	double tempCurrBalAmount = 0.00;
        	double tempCurrBalMoney = 0.00;
        	double tempTheoreticalOutMoney = 0.00;
            double tempTheoreticalBalMoney = 0.00;
        	tempCurrInAmount += iom.getInAmount();
        	tempCurrOutAmount += iom.getOutAmount();
        	tempCurrInMoney += iom.getInMoney();
        	tempCurrOutMoney += iom.getOutMoney();
        	tempCurrBalAmount = iom.getBalAmount();
        	tempCurrBalMoney = iom.getBalMoney();
        	
            // Sums grow row by row, while balances take the latest row's value, since a balance is
            // a point figure, not a total.
            fPeriodInAmount += tempCurrInAmount;
            fPeriodOutAmount += tempCurrOutAmount;
            fPeriodInMoney += tempCurrInMoney;
            fPeriodOutMoney += tempCurrOutMoney;
            fPeriodBalAmount = tempCurrBalAmount;
            fPeroidBalMoney = tempCurrBalMoney;
            
            
            // The same WA formula runs over the month's accumulated totals and is recomputed on
            // each row, so the last row's result stands.
            if (form.getInv_pmethod() == InvPricingUtil.PRICING_METHOD_WA){
        		//月末移动加权平均
        		fPeriodTheoreticalOutMoney = 
        			(fPreFPeriodTheoreticalBalMoney+fPeriodInMoney)/
        			(currBalAmount + fPeriodInAmount)*fPeriodOutAmount;
				fPeriodTheoreticalBalMoney = fPreFPeriodTheoreticalBalMoney +
        			fPeriodInMoney - fPeriodTheoreticalOutMoney;
            	
        	}else{
        		//其他
        		tempTheoreticalOutMoney = iom.getTheoreticalOutMoney();
        		tempTheoreticalBalMoney = iom.getTheoreticalBalMoney();
        		
        		// Other methods add this row's theoretical outbound money to the month total.
        		fPeriodTheoreticalOutMoney = fPeriodTheoreticalOutMoney + tempTheoreticalOutMoney;
        		fPeriodTheoreticalBalMoney = tempTheoreticalBalMoney;
        	}
            
        }
            //当期
        sdfDate = sdf.format(rs.getDate("form_date"));
        detailIdTemp=detailIdTemp+iom.getFormdetail_id()+":";
        // Added after any summary row, so each month's summary follows that month's last detail
        // row.
        io.add(iom);
		}
        rs.close();
        ps.close();
		//添加最后一个月汇总
		InvModel nextIom = new InvModel();
		nextIom.setName(sdfDate);
		nextIom.setArea(detailIdTemp);
        nextIom.setOutAmount(fPeriodOutAmount);
        nextIom.setOutMoney(fPeriodOutMoney);
        if(fPeriodOutAmount == 0){
        	nextIom.setOutPrice(0.00);
        	nextIom.setTheoreticalOutPrice(0.00);
        }
        else{
        	nextIom.setOutPrice(fPeriodOutMoney/fPeriodOutAmount);
        	nextIom.setTheoreticalOutPrice(fPeriodTheoreticalOutMoney/fPeriodOutAmount);
        	
        }
        nextIom.setInAmount(fPeriodInAmount);
        nextIom.setInMoney(fPeriodInMoney);
        if(fPeriodInAmount == 0){
        	nextIom.setInPrice(0.00);
        }
        else{
        	nextIom.setInPrice(fPeriodInMoney/fPeriodInAmount);
        }
        nextIom.setBalAmount(fPeriodBalAmount);
        nextIom.setBalMoney(fPeroidBalMoney);
        
        if(fPeriodBalAmount == 0){
        	nextIom.setBalPrice(0.00);
        	nextIom.setTheoreticalBalPrice(0.00);
        }
        else{
        	nextIom.setBalPrice(fPeroidBalMoney/fPeriodBalAmount);
        	nextIom.setTheoreticalBalPrice(fPeriodTheoreticalBalMoney/fPeriodBalAmount);
        }
        
        nextIom.setTheoreticalOutMoney(fPeriodTheoreticalOutMoney);
        
        nextIom.setTheoreticalBalMoney(fPeriodTheoreticalBalMoney);
        io.add(nextIom);
        
		form.setIoinvs((InvModel[])io.toArray(new InvModel[0]));
	}
	
	/**
	 * For inbound rows (formType 1) it appends a batch and returns 0. For outbound rows it draws
	 * amount from the batches, oldest first under FIFO and newest first under any other code, and
	 * returns the drawn cost divided by amount. A batch larger than what remains is cut down and
	 * put back where it was.
	 */
	private double getFFPrice(Vector v, int formType, int pMethod, double amount, double price){
		if (formType != 1){
			double outAmount1 = amount;
			double unitPrice = 0.00;
			double totalPrice = 0.00;
			while (outAmount1 != 0){
		        InvPricingBL.Inventory in = null;
				// If the batches run out before amount is covered, the loop stops and the cost
				// drawn so far is still divided by the full amount; only 5@3 left for 10 going out
				// gives 1.5.
				if (v.size() == 0) {
				    break;
				}
				// 先进先出取最早的批次，后进先出取最新的批次
				if (pMethod == InvPricingUtil.PRICING_METHOD_FIFO){
					in = (InvPricingBL.Inventory) v.get(0);
					v.remove(0);
				} else{
					in  = (InvPricingBL.Inventory) v.get(v.size()-1);
					v.remove(v.size()-1);
				}
				if (in.amount <= outAmount1) {
				    outAmount1 -= in.amount;
				    if (in.amount != 0 && in.price != 0) {
				    	totalPrice += in.amount * in.price;
				    }
				} else {
				    in.amount -= outAmount1;
				    if (outAmount1 != 0 && in.price != 0) {
				    	totalPrice += outAmount1 * in.price;
				    }
				    outAmount1 = 0;
				    // 剩余部分放回原位置
				    if (pMethod == InvPricingUtil.PRICING_METHOD_FIFO){
				    	v.add(0, in);
				    } else{
				    	v.add(in);
				    }
				}
			}
			// A zero amount returns 0 rather than dividing.
			if (amount != 0){
				unitPrice = totalPrice/amount;
			}
			return unitPrice;
		} else{
            InvPricingBL.Inventory inv = new InvPricingBL.Inventory();
            inv.amount = amount;
            inv.price = price;
            v.add(inv);
            return 0;
		}
	}
	
	/**
	 * One purchase batch: its remaining quantity and its unit price.
	 */
	class Inventory {

        public double amount = 0.00;

        public double price = 0.00;

    }
	
}
