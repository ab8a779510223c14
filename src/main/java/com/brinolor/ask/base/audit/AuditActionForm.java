package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.BaseActionForm;

/**
 * @see com.brinolor.ask.base.audit.AuditAction
 */
public class AuditActionForm extends BaseActionForm {
}
