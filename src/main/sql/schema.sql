-- audit database schema (MariaDB, lower_case_table_names=1)
SET NAMES utf8mb4;

CREATE TABLE IF NOT EXISTS comm_sequence (
  sequence_name VARCHAR(64) NOT NULL,
  sequence_key INT NOT NULL DEFAULT 0,
  PRIMARY KEY (sequence_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_sysmapping (
  sysmapping_id INT NOT NULL,
  sysmapping_type VARCHAR(50) NOT NULL,
  sysmapping_name VARCHAR(200),
  sysmapping_desc VARCHAR(500),
  PRIMARY KEY (sysmapping_id),
  KEY idx_type (sysmapping_type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_industry (
  industry_id INT NOT NULL,
  industry_name VARCHAR(200),
  industry_desc VARCHAR(500),
  industry_parentid INT DEFAULT 0,
  PRIMARY KEY (industry_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_item (
  item_id INT NOT NULL,
  industry_id INT,
  item_code VARCHAR(50),
  item_name VARCHAR(200),
  item_direction INT DEFAULT 0,
  item_layer INT DEFAULT 0,
  item_leaf VARCHAR(1),
  item_show VARCHAR(1),
  item_contentnum INT DEFAULT 0,
  PRIMARY KEY (item_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_itemtop (
  itemtop_id INT NOT NULL,
  industry_id INT,
  itemtop_name VARCHAR(200),
  itemtop_index VARCHAR(50),
  ledger_id INT DEFAULT 0,
  itemtop_direction INT DEFAULT 0,
  itemtop_content TEXT,
  itemtop_contentnum INT DEFAULT 0,
  PRIMARY KEY (itemtop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_itemaccount (
  ianda_id INT NOT NULL,
  itemtop_id INT,
  item_code VARCHAR(50),
  PRIMARY KEY (ianda_id),
  KEY idx_itemtop (itemtop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_itemtool (
  iandt_id INT NOT NULL,
  itemtop_id INT,
  sysmapping_id INT,
  PRIMARY KEY (iandt_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_toolsheet (
  tands_id INT NOT NULL,
  iandt_id INT,
  model_guid BIGINT,
  model_name VARCHAR(200),
  model_desc VARCHAR(500),
  PRIMARY KEY (tands_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_distribute (
  distribute_a DOUBLE NOT NULL,
  distribute_n DOUBLE NOT NULL,
  distribute_value DOUBLE,
  PRIMARY KEY (distribute_a, distribute_n)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_ledger (
  ledger_id INT NOT NULL,
  PRIMARY KEY (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_ledger (
  ledger_id INT NOT NULL,
  sm_stdcurrency INT DEFAULT 0,
  industry_id INT DEFAULT 0,
  ledger_name VARCHAR(200),
  ledger_company VARCHAR(200),
  ledger_taxcode VARCHAR(100),
  ledger_fiscalyear VARCHAR(20),
  ledger_collectdate DATE,
  ledger_collector VARCHAR(100),
  ledger_createdate DATE,
  ledger_openpassword VARCHAR(100),
  ledger_enddate DATE,
  ledger_fromperiod VARCHAR(20),
  ledger_toperiod VARCHAR(20),
  ledger_officename VARCHAR(200),
  ledger_reformed INT DEFAULT 0,
  ledger_lastopened DATETIME,
  ledger_templet VARCHAR(255),
  PRIMARY KEY (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_period (
  period_id INT NOT NULL,
  ledger_id INT,
  period_sign INT,
  period_startdate DATE,
  period_enddate DATE,
  period_year VARCHAR(4),
  period_month VARCHAR(2),
  PRIMARY KEY (period_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_account (
  account_id INT NOT NULL,
  ledger_id INT,
  account_code VARCHAR(100),
  account_chiname VARCHAR(255),
  account_direction INT DEFAULT 0,
  account_balance DOUBLE DEFAULT 0,
  account_layer INT DEFAULT 0,
  account_leaf VARCHAR(1),
  account_leafcount INT DEFAULT 0,
  item_code VARCHAR(50),
  account_believelevel VARCHAR(20),
  account_importantlevel DOUBLE DEFAULT 0,
  PRIMARY KEY (account_id),
  KEY idx_ledger (ledger_id, account_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_voucher (
  voucher_id INT NOT NULL,
  ledger_id INT,
  voucher_type VARCHAR(50),
  voucher_num VARCHAR(50),
  voucher_code VARCHAR(100),
  voucher_createdate DATE,
  period_sign INT DEFAULT 0,
  voucher_attnum INT DEFAULT 0,
  PRIMARY KEY (voucher_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_entry (
  entry_id INT NOT NULL,
  voucher_id INT,
  ledger_id INT,
  entry_code VARCHAR(100),
  account_id INT,
  account_code VARCHAR(100),
  account_direction INT DEFAULT 0,
  entry_summary VARCHAR(500),
  entry_debit DOUBLE DEFAULT 0,
  entry_credit DOUBLE DEFAULT 0,
  item_code VARCHAR(50),
  entry_split VARCHAR(1) DEFAULT '0',
  entry_parentid INT DEFAULT 0,
  PRIMARY KEY (entry_id),
  KEY idx_ledger (ledger_id, account_code),
  KEY idx_voucher (voucher_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_originalsum (
  osum_id INT NOT NULL,
  ledger_id INT,
  account_code VARCHAR(100),
  osum_startbalance DOUBLE DEFAULT 0,
  osum_debit DOUBLE DEFAULT 0,
  osum_credit DOUBLE DEFAULT 0,
  osum_net DOUBLE DEFAULT 0,
  osum_cor_net DOUBLE DEFAULT 0,
  osum_cur_net DOUBLE DEFAULT 0,
  osum_mark INT DEFAULT 0,
  osum_endbalance DOUBLE DEFAULT 0,
  osum_direction INT DEFAULT 1,
  osum_year VARCHAR(4),
  osum_month VARCHAR(2),
  osum_period INT DEFAULT 0,
  PRIMARY KEY (osum_id),
  KEY idx_ledger (ledger_id, account_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_item (
  item_id INT NOT NULL,
  ledger_id INT,
  item_code VARCHAR(50),
  item_name VARCHAR(200),
  item_direction INT DEFAULT 0,
  item_balance DOUBLE DEFAULT 0,
  item_layer INT DEFAULT 0,
  item_leaf VARCHAR(1),
  item_show VARCHAR(1),
  item_balanceflag VARCHAR(1) DEFAULT '0',
  item_contentnum INT DEFAULT 0,
  PRIMARY KEY (item_id),
  KEY idx_ledger (ledger_id, item_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_mapping (
  ledger_id INT NOT NULL,
  item_code VARCHAR(50) NOT NULL,
  account_code VARCHAR(100) NOT NULL,
  mapping_flag VARCHAR(1),
  KEY idx_ledger (ledger_id, item_code, account_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_mappingstate (
  item_id INT NOT NULL,
  period_sign INT,
  state_flag VARCHAR(10),
  PRIMARY KEY (item_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_stdsum (
  ssum_id INT NOT NULL,
  ledger_id INT,
  item_code VARCHAR(50),
  ssum_startbalance DOUBLE DEFAULT 0,
  ssum_debit DOUBLE DEFAULT 0,
  ssum_credit DOUBLE DEFAULT 0,
  ssum_net DOUBLE DEFAULT 0,
  ssum_endbalance DOUBLE DEFAULT 0,
  ssum_direction INT DEFAULT 0,
  ssum_year VARCHAR(4),
  ssum_month VARCHAR(2),
  ssum_period INT DEFAULT 0,
  PRIMARY KEY (ssum_id),
  KEY idx_ledger (ledger_id, item_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_adjustvoucher (
  adjustvoucher_id INT NOT NULL,
  ledger_id INT,
  voucher_id INT,
  voucher_code VARCHAR(100),
  voucher_createdate DATETIME,
  adjustvoucher_type INT,
  adjustvoucher_rule VARCHAR(255),
  adjustvoucher_period INT,
  PRIMARY KEY (adjustvoucher_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_adjustentry (
  adjustentry_id INT NOT NULL,
  adjustvoucher_id INT,
  ledger_id INT,
  account_code VARCHAR(100),
  entry_debit DOUBLE DEFAULT 0,
  entry_credit DOUBLE DEFAULT 0,
  entry_summary VARCHAR(500),
  entry_flag VARCHAR(1),
  PRIMARY KEY (adjustentry_id),
  KEY idx_ledger (ledger_id),
  KEY idx_voucher (adjustvoucher_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_samplevoucher (
  samplevoucher_id INT NOT NULL,
  ledger_id INT,
  voucher_id INT,
  voucher_code VARCHAR(100),
  account_code VARCHAR(100),
  PRIMARY KEY (samplevoucher_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_samplecheck (
  check_id INT NOT NULL,
  ledger_id INT,
  samplevoucher_id INT,
  entry_id INT,
  entry_code VARCHAR(100),
  content_id INT,
  check_flag VARCHAR(10),
  PRIMARY KEY (check_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_itemcontent (
  content_id INT NOT NULL,
  ledger_id INT,
  item_code VARCHAR(100),
  content_body TEXT,
  PRIMARY KEY (content_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_doubtvoucher (
  ledger_id INT,
  model_guid BIGINT,
  voucher_id INT,
  voucher_code VARCHAR(100),
  KEY idx_ledger (ledger_id, model_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_summ (
  summ_id INT NOT NULL,
  ledger_id INT,
  account_code VARCHAR(100),
  itemtop_id INT,
  summ_type VARCHAR(20),
  summ_value TEXT,
  PRIMARY KEY (summ_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_xtrack (
  xtrack_id INT NOT NULL,
  ledger_id INT NOT NULL,
  xtrack_name VARCHAR(200),
  xtrack_bcon TEXT,
  xtrack_dcon TEXT,
  xtrack_jcon TEXT,
  PRIMARY KEY (xtrack_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_xtrackmap (
  xtrack_id INT NOT NULL,
  itemtop_id INT NOT NULL,
  ledger_id INT NOT NULL,
  type INT,
  KEY idx_ledger (ledger_id, itemtop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_multiple (
  multiple_id INT NOT NULL,
  ledger_id INT NOT NULL,
  multiple_name VARCHAR(200),
  multiple_show TEXT,
  multiple_con TEXT,
  PRIMARY KEY (multiple_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_multiplemap (
  multiple_id INT NOT NULL,
  itemtop_id INT NOT NULL,
  ledger_id INT NOT NULL,
  type INT,
  KEY idx_ledger (ledger_id, itemtop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_itemuser (
  iu_id INT NOT NULL,
  ledger_id INT,
  iu_itemid BIGINT,
  iu_editer VARCHAR(100),
  iu_auditer VARCHAR(100),
  iu_type INT,
  PRIMARY KEY (iu_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_category (
  cat_id INT NOT NULL,
  cat_guid BIGINT,
  cat_parentid BIGINT DEFAULT 0,
  ledger_id INT DEFAULT 0,
  cat_name VARCHAR(200),
  cat_position INT DEFAULT 0,
  cat_desc VARCHAR(500),
  cat_industry INT DEFAULT 0,
  cat_range INT DEFAULT 0,
  PRIMARY KEY (cat_id),
  KEY idx_ledger (ledger_id, cat_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_model (
  model_id INT NOT NULL,
  model_guid BIGINT,
  cat_guid BIGINT,
  ledger_id INT DEFAULT 0,
  model_name VARCHAR(255),
  model_stdcode VARCHAR(500),
  model_type VARCHAR(10),
  model_position INT DEFAULT 0,
  model_desc VARCHAR(500),
  model_imp VARCHAR(1000),
  model_industry INT DEFAULT 0,
  model_range INT DEFAULT 0,
  PRIMARY KEY (model_id),
  KEY idx_ledger (ledger_id, model_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_comment (
  comment_id INT NOT NULL,
  ledger_id INT,
  model_guid VARCHAR(30),
  user_id INT,
  comment_content TEXT,
  comment_group VARCHAR(200),
  comment_date DATE,
  comment_type VARCHAR(10),
  comment_level INT DEFAULT 0,
  PRIMARY KEY (comment_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_sheet (
  sheet_id INT NOT NULL,
  sheet_guid BIGINT,
  ledger_id INT DEFAULT 0,
  sheet_code VARCHAR(255),
  sheet_name VARCHAR(255),
  sheet_desc VARCHAR(500),
  sheet_isread INT DEFAULT 0,
  sheet_cyc INT DEFAULT 0,
  PRIMARY KEY (sheet_id),
  KEY idx_ledger (ledger_id, sheet_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_sheetent (
  sheetent_id INT NOT NULL,
  sheet_id INT,
  sheetent_formula TEXT,
  sheetent_colspan INT DEFAULT 1,
  sheetent_rowspan INT DEFAULT 1,
  sheetent_align INT DEFAULT 0,
  sheetent_valign INT DEFAULT 0,
  sheetent_width INT DEFAULT 0,
  sheetent_height INT DEFAULT 0,
  sheetent_innerobj INT DEFAULT 0,
  sheetent_horizontal INT DEFAULT 0,
  sheetent_vertical INT DEFAULT 0,
  PRIMARY KEY (sheetent_id),
  KEY idx_sheet (sheet_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_sheethl (
  sheethl_id INT NOT NULL,
  sheet_id INT,
  sheethl_type INT,
  sheethl_pos INT,
  sheethl_size INT DEFAULT 0,
  PRIMARY KEY (sheethl_id),
  KEY idx_sheet (sheet_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_sheetobj (
  sheetobj_id INT NOT NULL,
  sheetent_id INT,
  sheetobj_text TEXT,
  PRIMARY KEY (sheetobj_id),
  KEY idx_sheetent (sheetent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_excel (
  ledger_id INT NOT NULL,
  excel_guid BIGINT NOT NULL,
  excel_data LONGBLOB,
  excel_model LONGBLOB,
  excel_location VARCHAR(100),
  excel_date DATETIME,
  PRIMARY KEY (ledger_id, excel_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS audit_itemmodel (
  itemmodel_id INT NOT NULL,
  ledger_id INT,
  itemtop_id INT,
  sysmapping_id INT,
  model_guid BIGINT,
  PRIMARY KEY (itemmodel_id),
  KEY idx_ledger (ledger_id, itemtop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_entrymodel (
  entrymodel_id INT NOT NULL,
  entrymodel_guid BIGINT,
  ledger_id INT DEFAULT 0,
  sm_taxtype INT DEFAULT 0,
  sm_modeltype INT DEFAULT 0,
  user_id INT DEFAULT 0,
  entrymodel_name VARCHAR(255),
  entrymodel_policy VARCHAR(500),
  PRIMARY KEY (entrymodel_id),
  KEY idx_ledger (ledger_id, entrymodel_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comm_entrymodelcon (
  entrymodelcon_id INT NOT NULL,
  entrymodel_id INT,
  ledger_id INT DEFAULT 0,
  standardaccount_code VARCHAR(50),
  entrymodelcon_direction INT DEFAULT 0,
  entrymodelcon_group INT DEFAULT 0,
  entrymodelcon_isredword VARCHAR(1) DEFAULT '0',
  PRIMARY KEY (entrymodelcon_id),
  KEY idx_entrymodel (entrymodel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_clientcat (
  clientcat_id INT NOT NULL,
  ledger_id INT,
  clientcat_code VARCHAR(100),
  clientcat_name VARCHAR(255),
  clientcat_layer INT DEFAULT 0,
  PRIMARY KEY (clientcat_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_client (
  client_id INT NOT NULL,
  ledger_id INT,
  clientcat_id INT,
  client_code VARCHAR(100),
  client_type VARCHAR(10),
  client_name VARCHAR(255),
  client_desc VARCHAR(500),
  client_amount DOUBLE DEFAULT 0,
  PRIMARY KEY (client_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_clientbalance (
  clientbalance_id INT NOT NULL,
  ledger_id INT,
  client_id INT,
  account_id INT,
  client_amount DOUBLE DEFAULT 0,
  PRIMARY KEY (clientbalance_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_invcat (
  invcat_id INT NOT NULL,
  ledger_id INT,
  invcat_code VARCHAR(100),
  invcat_name VARCHAR(255),
  invcat_layer INT DEFAULT 0,
  PRIMARY KEY (invcat_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_inv (
  inv_id INT NOT NULL,
  ledger_id INT,
  invcat_id INT,
  inv_code VARCHAR(100),
  inv_name VARCHAR(255),
  inv_model VARCHAR(255),
  inv_pprice DOUBLE DEFAULT 0,
  inv_price DOUBLE DEFAULT 0,
  inv_quantity DOUBLE DEFAULT 0,
  inv_unit VARCHAR(50),
  inv_export INT DEFAULT 0,
  inv_pmethod INT DEFAULT 0,
  PRIMARY KEY (inv_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_invbalance (
  invbalance_id INT NOT NULL,
  ledger_id INT,
  inv_id INT,
  account_id INT,
  inv_quantity DOUBLE DEFAULT 0,
  inv_unit VARCHAR(50),
  inv_price DOUBLE DEFAULT 0,
  inv_amount DOUBLE DEFAULT 0,
  PRIMARY KEY (invbalance_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_form (
  form_id INT NOT NULL,
  ledger_id INT,
  form_code VARCHAR(100),
  form_type VARCHAR(50),
  voucher_id INT,
  client_id INT,
  form_date DATE,
  form_discount DOUBLE DEFAULT 0,
  account_id INT,
  account_direction INT DEFAULT 0,
  form_desc VARCHAR(500),
  PRIMARY KEY (form_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS arapin_formdetail (
  formdetail_id INT NOT NULL,
  ledger_id INT,
  form_id INT,
  account_id_1 INT,
  account_direction_1 INT DEFAULT 0,
  account_id_2 INT,
  account_direction_2 INT DEFAULT 0,
  inv_id INT,
  quantity DOUBLE DEFAULT 0,
  unit VARCHAR(50),
  price DOUBLE DEFAULT 0,
  invamount DOUBLE DEFAULT 0,
  taxrate DOUBLE DEFAULT 0,
  warehouse VARCHAR(100),
  originalcurrency VARCHAR(50),
  originalprice DOUBLE DEFAULT 0,
  amount DOUBLE DEFAULT 0,
  assocformcode VARCHAR(100),
  PRIMARY KEY (formdetail_id),
  KEY idx_ledger (ledger_id),
  KEY idx_form (form_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS accitem_accgrp (
  accgrp_id INT NOT NULL,
  ledger_id INT,
  accgrpcode VARCHAR(100),
  accgrpname VARCHAR(255),
  isinv VARCHAR(1),
  PRIMARY KEY (accgrp_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS accitem_acccat (
  acccat_id INT NOT NULL,
  ledger_id INT,
  accgrp_id INT DEFAULT 0,
  acccatcode VARCHAR(100),
  accgrpcode VARCHAR(100),
  acccatname VARCHAR(255),
  acccat_layer INT DEFAULT 0,
  PRIMARY KEY (acccat_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS accitem_accitem (
  accitem_id INT NOT NULL,
  ledger_id INT,
  acccat_id INT DEFAULT 0,
  accitemcode VARCHAR(100),
  acccatcode VARCHAR(100),
  accgrpcode VARCHAR(100),
  accitemname VARCHAR(255),
  PRIMARY KEY (accitem_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS accitem_accountaccitem (
  accountaccitem_id INT NOT NULL,
  ledger_id INT,
  account_id INT DEFAULT 0,
  accitem_id INT DEFAULT 0,
  accountcode VARCHAR(100),
  accitemcode VARCHAR(100),
  acccatcode VARCHAR(100),
  accgrpcode VARCHAR(100),
  amount DOUBLE DEFAULT 0,
  quantity DOUBLE DEFAULT 0,
  unit VARCHAR(50),
  price DOUBLE DEFAULT 0,
  PRIMARY KEY (accountaccitem_id),
  KEY idx_ledger (ledger_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS accitem_entryaccitem (
  entryaccitem_id INT NOT NULL,
  ledger_id INT,
  entry_id INT DEFAULT 0,
  accitem_id INT DEFAULT 0,
  entrycode VARCHAR(100),
  accitemcode VARCHAR(100),
  acccatcode VARCHAR(100),
  accgrpcode VARCHAR(100),
  quantity DOUBLE DEFAULT 0,
  price DOUBLE DEFAULT 0,
  PRIMARY KEY (entryaccitem_id),
  KEY idx_ledger (ledger_id),
  KEY idx_entry (entry_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS policy_type (
  policy_type_id INT NOT NULL,
  policy_type_name VARCHAR(200),
  parent_id INT DEFAULT 0,
  policy_db INT DEFAULT 1,
  PRIMARY KEY (policy_type_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS policy_policy (
  policy_id INT NOT NULL,
  sm_policytype INT DEFAULT 0,
  sm_industry INT DEFAULT 0,
  policy_filenum VARCHAR(100),
  policy_wordnum VARCHAR(100),
  policy_senddate DATE,
  policy_senddept VARCHAR(200),
  policy_title VARCHAR(500),
  policy_zone VARCHAR(100),
  policy_key VARCHAR(255),
  policy_scope VARCHAR(255),
  policy_property VARCHAR(100),
  policy_content LONGTEXT,
  policy_relation VARCHAR(500),
  policy_validity VARCHAR(100),
  policy_db INT DEFAULT 1,
  PRIMARY KEY (policy_id),
  KEY idx_type (sm_policytype)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_org (
  org_id INT NOT NULL,
  org_name VARCHAR(200),
  PRIMARY KEY (org_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_user (
  user_id INT NOT NULL,
  user_name VARCHAR(100),
  user_password VARCHAR(255),
  user_realname VARCHAR(100),
  user_note VARCHAR(500),
  user_createdate DATE,
  org_id INT,
  user_isadmin VARCHAR(1) DEFAULT '0',
  user_isauditor VARCHAR(1) DEFAULT '0',
  user_locked VARCHAR(1) DEFAULT '0',
  PRIMARY KEY (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
