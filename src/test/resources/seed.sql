-- Test data: one small audit project (ledger 1), loaded before each test; every table but the reference data is emptied first.
DELETE FROM comm_sequence;
DELETE FROM comm_item;
DELETE FROM comm_itemtop;
DELETE FROM comm_itemaccount;
DELETE FROM comm_itemtool;
DELETE FROM comm_toolsheet;
DELETE FROM comm_ledger;
DELETE FROM audit_ledger;
DELETE FROM audit_period;
DELETE FROM audit_account;
DELETE FROM audit_voucher;
DELETE FROM audit_entry;
DELETE FROM audit_originalsum;
DELETE FROM audit_item;
DELETE FROM audit_mapping;
DELETE FROM audit_mappingstate;
DELETE FROM audit_stdsum;
DELETE FROM audit_adjustvoucher;
DELETE FROM audit_adjustentry;
DELETE FROM audit_samplevoucher;
DELETE FROM audit_samplecheck;
DELETE FROM audit_itemcontent;
DELETE FROM audit_doubtvoucher;
DELETE FROM audit_summ;
DELETE FROM audit_xtrack;
DELETE FROM audit_xtrackmap;
DELETE FROM audit_multiple;
DELETE FROM audit_multiplemap;
DELETE FROM audit_itemuser;
DELETE FROM mm_category;
DELETE FROM mm_model;
DELETE FROM mm_comment;
DELETE FROM audit_sheet;
DELETE FROM audit_sheetent;
DELETE FROM audit_sheethl;
DELETE FROM audit_sheetobj;
DELETE FROM audit_excel;
DELETE FROM audit_itemmodel;
DELETE FROM comm_entrymodel;
DELETE FROM comm_entrymodelcon;
DELETE FROM arapin_clientcat;
DELETE FROM arapin_client;
DELETE FROM arapin_clientbalance;
DELETE FROM arapin_invcat;
DELETE FROM arapin_inv;
DELETE FROM arapin_invbalance;
DELETE FROM arapin_form;
DELETE FROM arapin_formdetail;
DELETE FROM accitem_accgrp;
DELETE FROM accitem_acccat;
DELETE FROM accitem_accitem;
DELETE FROM accitem_accountaccitem;
DELETE FROM accitem_entryaccitem;
DELETE FROM policy_type;
DELETE FROM policy_policy;
DELETE FROM sys_org;
DELETE FROM sys_user;

INSERT INTO audit_ledger (ledger_id, sm_stdcurrency, industry_id, ledger_name, ledger_company, ledger_taxcode, ledger_fiscalyear, ledger_collectdate, ledger_collector, ledger_createdate, ledger_enddate, ledger_officename, ledger_fromperiod, ledger_toperiod, ledger_reformed, ledger_templet) VALUES
(1, 1, 1, '测试项目', '测试公司', '440100000000001', '2005', '2006-01-10', '张三', '2006-01-10', '2005-12-31', '测试会计师事务所', '200501', '200512', 0, 'template.zip');

INSERT INTO mm_category (cat_id, cat_guid, cat_parentid, ledger_id, cat_name, cat_position, cat_desc, cat_industry, cat_range) VALUES
(1, 20051202090143220, 0, 1, '内控调查', 1, '', 0, 0),
(2, 20051202090331556, 0, 1, '符合性测试', 2, '', 0, 0),
(3, 20060101000000001, 20051202090143220, 1, '货币资金', 1, '', 0, 0);

INSERT INTO mm_model (model_id, model_guid, cat_guid, ledger_id, model_name, model_stdcode, model_type, model_position, model_desc, model_imp, model_industry, model_range) VALUES
(1, 20050901041047359, 20060101000000001, 1, '企业会计政策调查表', '', 'LK', 1, '', '', 0, 0);

INSERT INTO comm_sequence (sequence_name, sequence_key) VALUES
('AUDIT_LEDGER', 100), ('MM_CATEGORY', 100), ('MM_MODEL', 100);

-- Policies, tax inspection notes (issue 10)
INSERT INTO policy_type (policy_type_id, policy_type_name, parent_id, policy_db) VALUES
(10001, '税收法规', 0, 1), (10002, '增值税', 10001, 1), (10003, '会计准则', 0, 1);
INSERT INTO policy_policy (policy_id, sm_policytype, sm_industry, policy_filenum, policy_wordnum, policy_senddate, policy_senddept, policy_title, policy_zone, policy_key, policy_scope, policy_property, policy_content, policy_relation, policy_validity, policy_db) VALUES
(10001, 10002, 0, '', '国务院令第134号', '1993-12-13', '国务院', '中华人民共和国增值税暂行条例', '全国', '增值税', '', '', '在中华人民共和国境内销售货物，\n应当缴纳增值税。', '', '1', 1),
(10002, 10001, 0, '', '主席令第49号', '2001-04-28', '全国人大常委会', '中华人民共和国税收征收管理法', '全国', '征管', '', '', '为了加强税收征收管理，制定本法。', '', '1', 1),
(10003, 10003, 0, '', '财会[2000]25号', '2000-12-29', '财政部', '企业会计制度', '全国', '会计', '', '', '为了规范企业的会计核算，制定本制度。', '', '0', 1);
INSERT INTO mm_comment (comment_id, ledger_id, model_guid, user_id, comment_content, comment_group, comment_date, comment_type, comment_level) VALUES
(10001, 1, '20050901041047359', 0, '收入确认时点提前', '收入', '2006-01-12', '5', 2),
(10002, 1, '0', 0, '总账现金余额为负', '', '2006-01-13', '2', 1),
(10003, 1, '20050901041047359', 0, '销售发票未全部入账', '收入', '2006-01-14', '5', 3);
INSERT INTO comm_sequence (sequence_name, sequence_key) VALUES ('POLICY_POLICY', 11000), ('POLICY_TYPE', 11000), ('MM_COMMENT', 11000) ON DUPLICATE KEY UPDATE sequence_key=GREATEST(sequence_key, VALUES(sequence_key));

-- mbuilder (issue 9): working-paper sheets FUNS and REFS, an item for inventory pricing; formula-function figures kept on ledger 9, which has no project row
INSERT INTO audit_sheet (sheet_id, sheet_guid, ledger_id, sheet_code, sheet_name, sheet_desc, sheet_isread, sheet_cyc) VALUES
(9001, 20060101000009001, 0, 'FUNS', '底稿函数', '', 0, 0),
(9002, 20060101000009002, 0, 'REFS', '跨表引用', '', 0, 0);
INSERT INTO audit_sheetent (sheetent_id, sheet_id, sheetent_formula, sheetent_innerobj, sheetent_horizontal, sheetent_vertical) VALUES
(9001, 9001, '10', 0, 1, 1),
(9002, 9001, '20', 0, 1, 2),
(9003, 9001, '=A1+A2', 0, 1, 3),
(9004, 9001, '=SUM(A1:A3)', 0, 2, 1),
(9005, 9001, '=ABS(-7.5)', 0, 2, 2),
(9006, 9001, '=IF(A1<A2,"小","大")', 0, 2, 3),
(9007, 9001, '=IF(EXACT(A3,SUM(A1:A2)),"平","不平")', 0, 2, 4),
(9008, 9001, '=KJY()', 0, 2, 5),
(9009, 9001, '=INPUT(5,10)', 0, 3, 1),
(9010, 9001, '=TEXTAREA(备注)', 0, 3, 2),
(9011, 9001, '=CHART(趋势,月,金额,A1:A3)', 0, 3, 3),
(9012, 9001, '=FOO(1)', 0, 4, 1),
(9013, 9001, '=D3', 0, 4, 2),
(9014, 9001, '=D2', 0, 4, 3),
(9015, 9002, '=FUNS!A3+1', 0, 1, 1);
INSERT INTO arapin_invcat (invcat_id, ledger_id, invcat_code, invcat_name, invcat_layer) VALUES
(9001, 1, '09', '计价测试', 1);
INSERT INTO arapin_inv (inv_id, ledger_id, invcat_id, inv_code, inv_name, inv_model, inv_pprice, inv_price, inv_quantity, inv_unit, inv_export, inv_pmethod) VALUES
(9001, 1, 9001, 'P901', '计价测试品', '', 10, 10, 10, '件', 0, 0);
INSERT INTO arapin_form (form_id, ledger_id, form_code, form_type, voucher_id, client_id, form_date, form_desc) VALUES
(9001, 1, 'RK901', '入库单', 0, 0, '2005-01-05', ''),
(9002, 1, 'CK901', '出库单', 0, 0, '2005-01-20', ''),
(9003, 1, 'RK902', '入库单', 0, 0, '2005-01-25', ''),
(9004, 1, 'RK903', '入库单', 0, 0, '2005-02-10', ''),
(9005, 1, 'CK902', '出库单', 0, 0, '2005-02-25', ''),
(9006, 9, 'FP901', '销售发票', 0, 9001, '2005-02-10', ''),
(9007, 9, 'SK901', '收款单', 0, 9001, '2005-03-01', ''),
(9008, 9, 'FP902', '销售发票', 0, 9002, '2005-11-20', '');
INSERT INTO arapin_formdetail (formdetail_id, ledger_id, form_id, inv_id, quantity, price, amount) VALUES
(9001, 1, 9001, 9001, 10, 12, 0),
(9002, 1, 9002, 9001, 15, 11, 0),
(9003, 1, 9003, 9001, 10, 16, 0),
(9004, 1, 9004, 9001, 5, 14, 0),
(9005, 1, 9005, 9001, 8, 13, 0),
(9006, 9, 9006, 0, 5, 100, 0),
(9007, 9, 9007, 0, 0, 0, 1200),
(9008, 9, 9008, 0, 30, 10, 0);
INSERT INTO arapin_client (client_id, ledger_id, clientcat_id, client_code, client_type, client_name, client_desc, client_amount) VALUES
(9001, 9, 0, 'C901', 'C', '甲公司', '', 1000),
(9002, 9, 0, 'C902', 'C', '乙公司', '', 0);
INSERT INTO audit_period (period_id, ledger_id, period_sign, period_startdate, period_enddate, period_year, period_month) VALUES
(9001, 9, 1, '2005-01-01', '2005-01-31', '2005', '01'),
(9002, 9, 2, '2005-02-01', '2005-02-28', '2005', '02'),
(9003, 9, 3, '2005-03-01', '2005-03-31', '2005', '03');
INSERT INTO audit_account (account_id, ledger_id, account_code, account_chiname, account_direction, account_balance, account_layer, account_leaf, account_leafcount, item_code) VALUES
(9001, 9, '1001', '现金', 1, 1000, 1, '1', 1, '1001'),
(9002, 9, '1002', '银行存款', 1, 5000, 1, '1', 1, '1002');
INSERT INTO audit_mapping (ledger_id, item_code, account_code, mapping_flag) VALUES
(9, '1001', '1001', '1'),
(9, '1002', '1002', '1');
INSERT INTO audit_stdsum (ssum_id, ledger_id, item_code, ssum_startbalance, ssum_debit, ssum_credit, ssum_net, ssum_endbalance, ssum_direction, ssum_year, ssum_month, ssum_period) VALUES
(9001, 9, '1001', 1000, 500, 200, 300, 1300, 1, '2005', '01', 1),
(9002, 9, '1001', 1300, 100, 400, -300, 1000, 1, '2005', '02', 2),
(9003, 9, '1002', 5000, 0, 0, 0, 5000, 1, '2005', '02', 2);
INSERT INTO audit_originalsum (osum_id, ledger_id, account_code, osum_startbalance, osum_debit, osum_credit, osum_endbalance, osum_year, osum_month, osum_period) VALUES
(9001, 9, '1001', 1300, 100, 400, 1000, '2005', '02', 2);
INSERT INTO audit_voucher (voucher_id, ledger_id, voucher_type, voucher_num, voucher_code, voucher_createdate, period_sign) VALUES
(9001, 9, '记', '1', 'Z01', '2005-01-15', 1),
(9002, 9, '记', '1', 'Z02', '2005-03-15', 3);
INSERT INTO audit_entry (entry_id, voucher_id, ledger_id, account_id, account_code, entry_summary, entry_debit, entry_credit, item_code) VALUES
(9001, 9001, 9, 9001, '1001', '提现', 300, 0, '1001'),
(9002, 9001, 9, 9002, '1002', '利息', 100, 0, '1002'),
(9003, 9001, 9, 9002, '1002', '提现', 0, 400, '1002'),
(9004, 9002, 9, 9001, '1001', '提现', 50, 0, '1001'),
(9005, 9002, 9, 9002, '1002', '利息', 50, 0, '1002'),
(9006, 9002, 9, 9002, '1002', '提现', 0, 100, '1002');
