/*
 * Builds a receivables ageing table for the type 'C' clients of the current ledger and writes it
 * into the context's cell table. Client opening balances are loaded first. Eight grouped queries
 * then fill each client's invoiced and received totals for months 1–3, 4–6, 7–9 and 10–12. On the
 * first read of an ageing column, each client's receipts are offset against the opening balance
 * and then against the periods from oldest to newest, so the columns show what is still unpaid.
 * Output starts at the current unit's cell, with a header row followed by one row per client.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

public class FUN_DMZLFX extends BaseFun {
  private String argValue=null;
  /**
   * One client's row: the name, the opening balance and, per period, the invoiced total in i and p
   * and the receipts in k. Only p and initAmount are reduced by excute, so i keeps the original
   * invoiced figure.
   */
  class Zlfxlist{
    public String name ;
    public double initAmount ;
    /**
     * Set by the first excute call so the offset is applied once however many getters run; without
     * it a second getter would subtract the receipts again.
     */
    public boolean is_excuted=false;
    public double i13;
    public double i36;
    public double i69;
    public double i912;
    public double p13;
    public double p36;
    public double p69;
    public double p912;
    public double k13;
    public double k36;
    public double k69;
    public double k912;
    /**
     * Remainder of the months 10–12 invoices after offset, written to column j+2; negative when
     * receipts exceed every balance.
     */
    public double getin3(){
      if(!is_excuted)
        excute();
      return p912;
    }
    /**
     * Remainder of the months 7–9 invoices, written to column j+3.
     */
    public double getin6(){
      if(!is_excuted)
        excute();
      return p69;
    }
    /**
     * Sum of the remainders for months 1–6, written to column j+4.
     */
    public double getin12(){
      if(!is_excuted)
        excute();
      return p13+p36;
    }
    /**
     * Remainder of the opening balance after offset, written to column j+5.
     */
    public double getout12(){
      if(!is_excuted)
        excute();
      return initAmount;
    }
    // Offsets the total received amount against the opening balance first, then the quarters from oldest to newest
    public void excute(){
      is_excuted=true;
      // Example: initAmount 100, p13 50, p36 30 and receipts of 120 in total. The balance absorbs
      // 100 and drops to 0, the remaining 20 cuts p13 to 30, and p36 stays 30, so getin12 gives 60
      // and getout12 gives 0.
      double restamount=k13+k36+k69+k912;
      // When receipts total zero neither branch runs and every balance stays as loaded; each
      // nested level runs only once the balance before it is used up.
      if(restamount!=0&&initAmount>=restamount){
        initAmount -=restamount;
        restamount=0;
      }else if(restamount!=0&&initAmount<restamount){
        restamount=restamount-initAmount;
        initAmount =0;
        if(restamount!=0&&p13>=restamount){
          p13 -=restamount;
          restamount=0;
        }else if(restamount!=0&&p13<restamount){
          restamount=restamount-p13;
          p13=0;
          if(restamount!=0&&p36>=restamount){
            p36-=restamount;
            restamount=0;
          }else if(restamount!=0&&p36<restamount){
            restamount=restamount-p36;
            p36=0;
            if(restamount!=0&&p69>=restamount){
              p69-=restamount;
              restamount=0;
            }else if(restamount!=0&&p69<restamount){
              restamount=restamount-p69;
              p69=0;
             if(restamount!=0&&p912>=restamount){
                p912-=restamount;
                restamount=0;
             }else if(restamount!=0&&p912<restamount){
                // Example: opening balance 10, no invoices and receipts of 15 leave 5 after all
                // five balances are cleared, so p912 becomes -5.
                restamount=restamount-p912;
               p912=0;
               // Receipts beyond every balance end up in p912 as a negative (credit) amount.
               p912=-restamount;
             }
            }
          }
        }
      }
    }
  }

  public void setDefaultFormat() {
    defaultFormat = new Formats(2);
  }

  /**
   * The table is filled in the context as a side effect of calculate; any exception is dropped and
   * whatever result already holds is returned.
   */
  public String getValue() {
    try {
      parse();
      calculate();
    } catch (Exception ex) {
    }

    return this.result;
  }

  public String getLink(String Coordinator) {
    return "";
  }

  /**
   * Only prints the argument after the function name; no argument changes the output.
   */
  private void parse(){
    System.out.println(this.fun[arg_index+1]);
  }

  private void calculate() throws Exception{
    System.out.println(this.cx.getCurr_unit());
    int ledger_id=this.cx.getLedger_id();
    // The current unit code is split on "A" into a row and a column number. For example, "3A2"
    // gives i 3 and j 2, and the table is written from that cell to the right and downward.
    String curr_col[]=this.cx.getCurr_unit().split("A");
    int i=Integer.parseInt(curr_col[0]);
    int j=Integer.parseInt(curr_col[1]);
    Zlfxlist zlfxlist=null;
    // Client rows are keyed by client_id as a string; the period queries below update only ids
    // present here, so totals for other clients are ignored.
    Hashtable ht=new Hashtable();
    Connection cn=null;
    PreparedStatement pst=null;
    ResultSet rs=null;
    try{
      cn=this.cx.getCn();
      // Must run before the period queries, which look clients up in ht; client_amount becomes the
      // opening balance.
      pst=cn.prepareStatement("select client_id,client_name,client_amount from arapin_client where client_type='C' and ledger_id = ?");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        String client_name=rs.getString("client_name");
        double client_amount=rs.getDouble("client_amount");
        zlfxlist=new Zlfxlist();
        zlfxlist.name=client_name;
        zlfxlist.initAmount=client_amount;
        ht.put(String.valueOf(client_id),zlfxlist);
      }
      rs.close();
      pst.close();
      // Invoice totals (price times quantity) for months 1–3 set both p13 and i13. Periods are
      // picked by month alone, so rows from any year of the ledger share a period.
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.price*b.quantity) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=1 and month(a.form_date)<=3 and a.form_type='销售发票' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.p13=amount;
          zlfxlist.i13=amount;
        }
      }
      rs.close();
      pst.close();
      // Receipt totals use the detail amount column and go to k13. All four k values are pooled in
      // excute, so the period a receipt falls in does not decide which balance it pays.
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.amount) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=1 and month(a.form_date)<=3 and a.form_type='收款单' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.k13=amount;
        }
      }
      rs.close();
      pst.close();
      // The same pair of queries repeats for months 4–6, 7–9 and 10–12, filling the 36, 69 and 912
      // fields.
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.price*b.quantity) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=4 and month(a.form_date)<=6 and a.form_type='销售发票' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.p36=amount;
          zlfxlist.i36=amount;
        }
      }
      rs.close();
      pst.close();
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.amount) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=4 and month(a.form_date)<=6 and a.form_type='收款单' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.k36=amount;
        }
      }
      rs.close();
      pst.close();
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.price*b.quantity) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=7 and month(a.form_date)<=9 and a.form_type='销售发票' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.p69=amount;
          zlfxlist.i69=amount;
        }
      }
      rs.close();
      pst.close();
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.amount) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=7 and month(a.form_date)<=9 and a.form_type='收款单' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.k69=amount;
        }
      }
      rs.close();
      pst.close();
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.price*b.quantity) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=10 and month(a.form_date)<=12 and a.form_type='销售发票' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.p912=amount;
          zlfxlist.i912=amount;
        }
      }
      rs.close();
      pst.close();
      pst=cn.prepareStatement("Select a.client_id as client_id,sum(b.amount) as amount from arapin_form a,arapin_formdetail b where a.form_id=b.form_id and month(a.form_date)>=10 and month(a.form_date)<=12 and a.form_type='收款单' and a.ledger_id = ? group by a.client_id");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        double amount=rs.getDouble("amount");
        if(ht.get(String.valueOf(client_id))!=null){
          zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
          zlfxlist.k912=amount;
        }
      }
      rs.close();
      pst.close();
      // Ids are read again here and rows are written in this query's order. Each id must already
      // be in ht; otherwise the lookup yields null and the exception ends the table at that row.
      pst=cn.prepareStatement("select client_id from arapin_client where client_type='C' and ledger_id = ?");
      pst.setInt(1,ledger_id);
      rs=pst.executeQuery();
      // The header row has seven labels in columns j to j+6, while data rows fill only j to j+5,
      // leaving the last column empty.
      this.cx.getDht().put(i+"A"+j,"单位名称");
      this.cx.getDht().put(i+"A"+(j+1),"年末余额");
      this.cx.getDht().put(i+"A"+(j+2),"三个月");
      this.cx.getDht().put(i+"A"+(j+3),"六个月");
      this.cx.getDht().put(i+"A"+(j+4),"一年以内");
      this.cx.getDht().put(i+"A"+(j+5),"一年以外");
      this.cx.getDht().put(i+"A"+(j+6),"备注");
      // Client rows start on the row below the header.
      i++;
      while(rs.next()){
        int client_id=rs.getInt("client_id");
        zlfxlist=(Zlfxlist)ht.get(String.valueOf(client_id));
        this.cx.getDht().put(i+"A"+j,zlfxlist.name);
        // initAmount is written before getin3 triggers excute, so column j+1 holds the opening
        // balance and column j+5 what remains of it after receipts. Moving this line after the
        // getter calls would change column j+1.
        this.cx.getDht().put(i+"A"+(j+1),this.defaultFormat.getFormat(Basis.getCommonFormat(zlfxlist.initAmount)));
        this.cx.getDht().put(i+"A"+(j+2),this.defaultFormat.getFormat(Basis.getCommonFormat(zlfxlist.getin3())));
        this.cx.getDht().put(i+"A"+(j+3),this.defaultFormat.getFormat(Basis.getCommonFormat(zlfxlist.getin6())));
        this.cx.getDht().put(i+"A"+(j+4),this.defaultFormat.getFormat(Basis.getCommonFormat(zlfxlist.getin12())));
        this.cx.getDht().put(i+"A"+(j+5),this.defaultFormat.getFormat(Basis.getCommonFormat(zlfxlist.getout12())));
        i++;
      }
      rs.close();
      pst.close();
    }catch(Exception ex){ System.out.println(ex.getMessage());
    }
  }
}
