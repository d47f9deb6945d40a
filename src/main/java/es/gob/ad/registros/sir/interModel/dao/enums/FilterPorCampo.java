/*
 * Extends Campo so that a filter key also names its TipoCriterioBusqueda comparison.
 */
package es.gob.ad.registros.sir.interModel.dao.enums;

public interface FilterPorCampo extends Campo{

	@Override
	public String getNombreCampo();

	public TipoCriterioBusqueda getTipoFiltro();

}
