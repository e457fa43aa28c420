package jp.co.calnotro.fkecommerce.dto;

import java.io.Serializable;
import java.util.ResourceBundle;

import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.framework.container.annotation.tiger.Component;
import org.seasar.framework.container.annotation.tiger.InstanceType;

/**
 * Userセッション
 *
 */
@Component(instance = InstanceType.SESSION)
public class UserDto implements Serializable
{
    // **********************************************************************
    // *
    // * Constant
    // *
    // **********************************************************************

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** application resources */
    private static final ResourceBundle resource = ResourceBundle
            .getBundle("conf_ja");

    // **********************************************************************
    // *
    // * Field
    // *
    // **********************************************************************

    /** staff_id */
    public String userId;

    /** staff_nm */
    public String userName;

    /** target */
    public String target;

    /** mail_address */
    public String mailAddress;

    /** order_auth */
    public String orderAuth;

    /** ecommerce_os_auth */
    public String osAuth;

    /** ecommerce_stock_auth */
    public String stockAuth;

    /** admin auth */
    public String adminAuth;

    /** workflow */
	public WorkflowDto workflowDto;
	
    /** warehouse_cd */
    public String warehouseCd;
    
    /** remote Address */
    public String remoteAddr;
    
    /** post_cd */
    public String postCd;

    /** office_cd */
    public String officeCd;

    /** department_cd */
    public String departmentCd;

    /** section_cd */
    public String sectionCd;
    
    /** 仕入先コード */
    public String supplierCd;

    // **********************************************************************
    // *
    // * Method
    // *
    // **********************************************************************

    /**
     * 自社ログイン判定
     * 
     * @return true:ログイン済み、false:未ログイン
     */
    public boolean isFujiLogin()
    {
        // Each login check compares target with a value from the conf_ja bundle. A missing key
        // makes getString throw MissingResourceException instead of returning false.
        return isLogin(resource.getString("System.target.fuji"));
    }

    /**
     * 仕入ログイン判定
     * 
     * @return true:ログイン済み、false:未ログイン
     */
    public boolean isSupplierLogin()
    {
        return isLogin(resource.getString("System.target.supplier"));
    }

    /**
     * 委託ログイン判定
     * 
     * @return true:ログイン済み、false:未ログイン
     */
    public boolean isOutsourceLogin()
    {
        return isLogin(resource.getString("System.target.outsource"));
    }

    /**
     * ログイン判定
     * 
     * @param pTarget 対象
     * @return true:ログイン済み、false:未ログイン
     */
    private boolean isLogin(String pTarget)
    {

        // A session without a user id is never logged in, whatever its target.
        if (ValidateUtil.isNullOrNochar(userId))
        {
            return false;
        }

        // Anything ValidateUtil.isNullOrNochar flags is rejected before the comparison, so an
        // unset target never matches.
        if (ValidateUtil.isNullOrNochar(target))
        {
            return false;
        }

        // This is an exact, case-sensitive match against the bundle value.
        if (!pTarget.equals(target))
        {
            return false;
        }

        // Reached only when a user id is present and target equals the requested kind.
        return true;
    }

    /**
     * order_authカラム判定
     * 
     * @return true:authあり、false:authなし
     */
    public boolean isOrderAuth()
    {
        // Only the exact string "0" denies. Null, empty or any other value grants, e.g. a null
        // orderAuth returns true.
        return !"0".equals(orderAuth);
    }

    /**
     * os_authカラム判定
     * 
     * @return true:authあり、false:authなし
     */
    public boolean isOsAuth()
    {
        // Same rule as isOrderAuth: only "0" denies, and null grants.
        return !"0".equals(osAuth);
    }

    /**
     * stock_authカラム判定
     * 
     * @return true:authあり、false:authなし
     */
    public boolean isStockAuth()
    {
        // Same rule as isOrderAuth: only "0" denies, and null grants.
        return !"0".equals(stockAuth);
    }
    
    /**
     * admin_authカラム判定
     * 
     * @return true:authあり、false:authなし
     */
    public boolean isAdminAuth()
    {
        // Same rule as isOrderAuth: only "0" denies, and null grants.
        return !"0".equals(adminAuth);
    }

    /**
     * staff_id
     * 
     * @return userId
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * staff_id
     * 
     * @param userId セットする userId
     */
    public void setUserId(String userId)
    {
        // The fields are public, so they can also be written without these setters. The container
        // annotation makes one instance per session.
        this.userId = userId;
    }

    /**
     * staff_nm
     * 
     * @return userName
     */
    public String getUserName()
    {
        return userName;
    }

    /**
     * staff_nm
     * 
     * @param userName セットする userName
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * target
     * 
     * @return target
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * target
     * 
     * @param target セットする target
     */
    public void setTarget(String target)
    {
        this.target = target;
    }

    /**
     * mail_address
     * 
     * @return mailAddress
     */
    public String getMailAddress()
    {
        return mailAddress;
    }

    /**
     * mail_address
     * 
     * @param mailAddress セットする mailAddress
     */
    public void setMailAddress(String mailAddress)
    {
        this.mailAddress = mailAddress;
    }

    /**
     * order_auth
     * 
     * @return orderAuth
     */
    public String getOrderAuth()
    {
        return orderAuth;
    }

    /**
     * order_auth
     * 
     * @param orderAuth セットする orderAuth
     */
    public void setOrderAuth(String orderAuth)
    {
        this.orderAuth = orderAuth;
    }

    /**
     * os_auth
     * 
     * @return osAuth
     */
    public String getOsAuth()
    {
        return osAuth;
    }

    /**
     * ecommerce_os_auth
     * 
     * @param osAuth セットする osAuth
     */
    public void setOsAuth(String osAuth)
    {
        this.osAuth = osAuth;
    }

    /**
     * stock_auth
     * 
     * @return stockAuth
     */
    public String getStockAuth()
    {
        return stockAuth;
    }

    /**
     * stock_auth
     * 
     * @param stockAuth セットする stockAuth
     */
    public void setStockAuth(String stockAuth)
    {
        this.stockAuth = stockAuth;
    }

	/**
	 * warehouse_cd
	 * 
	 * @return warehouseCd
	 */
	public String getWarehouseCd() {
		return warehouseCd;
	}

	/**
	 * warehouse_cd
	 * 
	 * @param warehouseCd セットする warehouseCd
	 */
	public void setWarehouseCd(String warehouseCd) {
		this.warehouseCd = warehouseCd;
	}

    /**
     * remoteAddr
     * 
     * @return remoteAddr
     */
    public String getRemoteAddr() {
        return remoteAddr;
    }

    /**
     * remoteAddr
     * 
     * @param remoteAddr セットする remoteAddr
     */
    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

	/**
	 * admin_auth
	 * 
	 * @return adminAuth
	 */
	public String getAdminAuth() {
		return adminAuth;
	}

	/**
	 * ecommerce_admin_auth
	 * 
	 * @param adminAuth セットする adminAuth
	 */
	public void setAdminAuth(String adminAuth) {
		this.adminAuth = adminAuth;
	}
    /**
     * supplier_cd
     * 
     * @return supplierCd
     */
    public String getSupplierCd() {
        return supplierCd;
    }

    /**
     * supplier_cd
     * 
     * @param supplierCd セットする supplierCd
     */
    public void setSupplierCd(String supplierCd) {
        this.supplierCd = supplierCd;
    }


}
