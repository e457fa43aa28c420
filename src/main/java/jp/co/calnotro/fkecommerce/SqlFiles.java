/*
 * Empty final class that declares no fields or methods and holds no behavior.
 */
package jp.co.calnotro.fkecommerce;

public final class SqlFiles {

}
